/*
 * Extends ResponseBaseMsg with one SpecialSubjectVo slot that stays null until its setter is
 * called.
 */
package com.rendalia.entity;

/**
 * 专题详情页返回的数据
 */
public class ResponseSpecialSubjectVoMsg extends ResponseBaseMsg {
	private SpecialSubjectVo specialSubjectVo;

	public SpecialSubjectVo getSpecialSubjectVo() {
		return specialSubjectVo;
	}

	public void setSpecialSubjectVo(SpecialSubjectVo specialSubjectVo) {
		this.specialSubjectVo = specialSubjectVo;
	}
}
