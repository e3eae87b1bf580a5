/*
 * Carries a result made of a count, a member id, an id string, a success flag and a message,
 * through plain getters and setters with no checks. Every field starts at its Java default (0,
 * false or null) until a setter runs.
 */
package com.rendalia.entity;

public class BuyAgainOrderT4AppBean {
    private int count;
    private String memberid;
    /**
     * ids is one String, and nothing here splits or parses it into separate values.
     */
    private String ids;
    private boolean sucflag;
    private String msg;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public boolean isSucflag() {
        return sucflag;
    }

    public void setSucflag(boolean sucflag) {
        this.sucflag = sucflag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
