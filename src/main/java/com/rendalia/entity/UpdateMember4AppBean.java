package com.rendalia.entity;

/**
 * Reply of UpdateMember4App; msg is shown to the user.
 */
public class UpdateMember4AppBean extends ResponseBaseMsg {
}
