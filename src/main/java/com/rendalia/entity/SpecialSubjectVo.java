package com.rendalia.entity;

import java.util.List;

/**
 * Goods of one special subject (findSpecialSubject4App).
 */
public class SpecialSubjectVo {
    /**
     * Null, not empty, when the reply has no featureslist; check before iterating.
     */
    private List<GoodsT> featureslist;

    public List<GoodsT> getFeatureslist() {
        return featureslist;
    }
}
