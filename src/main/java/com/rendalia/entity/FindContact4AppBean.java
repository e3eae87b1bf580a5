/*
 * Carries a list of contact entries, each exposing only its detail text; reading the second entry
 * needs at least two entries.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of FindContact4App; the second entry is shown.
 */
public class FindContact4AppBean extends ResponseBaseMsg {
    private List<ContactlistBean> contactlist;

    public List<ContactlistBean> getContactlist() {
        return contactlist;
    }

    public static class ContactlistBean {
        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
