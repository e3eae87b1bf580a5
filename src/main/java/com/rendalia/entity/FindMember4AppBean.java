package com.rendalia.entity;

/**
 * Reply of FindMember4App; MemberBean is also the member of login, register and comments.
 */
public class FindMember4AppBean extends ResponseBaseMsg {
    /**
     * The same type that login returns, so a login reply and a member lookup fill the same fields.
     */
    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    /**
     * sex is "1" or "2"; integration is the member's points.
     */
    public static class MemberBean {
        private String id;
        private String loginname;
        private String nick;
        /**
         * sex is text, so compare "1" or "2" with equals rather than ==.
         */
        private String sex;
        private String headpath;
        private int integration;

        public String getId() {
            return id;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getNick() {
            return nick;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadpath() {
            return headpath;
        }

        public int getIntegration() {
            return integration;
        }
    }
}
