/*
 * Carries the registered member as the same MemberBean type that the login and member lookup
 * replies use.
 */
package com.rendalia.entity;

/**
 * Reply of register4App.
 */
public class Register4AppBean extends ResponseBaseMsg {
    private FindMember4AppBean.MemberBean member;

    public FindMember4AppBean.MemberBean getMember() {
        return member;
    }
}
