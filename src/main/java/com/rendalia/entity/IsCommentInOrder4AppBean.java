package com.rendalia.entity;

/**
 * Reply of IsCommentInOrder4App; sucflag true means the goods may be commented.
 */
public class IsCommentInOrder4AppBean extends ResponseBaseMsg {
}
