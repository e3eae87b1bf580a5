/*
 * Carries the attribute list of goods, each entry exposing only its attrname text.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of FindGoodsAttribute4App.
 */
public class FindGoodsAttribute4AppBean extends ResponseBaseMsg {
    /**
     * The getter returns this list itself, so a caller's changes are seen by every other reader.
     */
    private List<AttributeListVosBean> attributeListVos;

    public List<AttributeListVosBean> getAttributeListVos() {
        return attributeListVos;
    }

    public static class AttributeListVosBean {
        private String attrname;

        public String getAttrname() {
            return attrname;
        }
    }
}
