package com.rendalia.entity;

/**
 * Reply of login4App; msg says why a login failed.
 */
public class Login4AppBean extends ResponseBaseMsg {
    /**
     * The same member type as FindMember4App, so both replies fill one shape.
     */
    private FindMember4AppBean.MemberBean member;

    public FindMember4AppBean.MemberBean getMember() {
        return member;
    }
}
