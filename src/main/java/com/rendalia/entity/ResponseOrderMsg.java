/*
 * Extends ResponseBaseMsg with an order count, an OrderT list, an OrderProcessVo and an
 * OrderNowVo, each set and read directly.
 */
package com.rendalia.entity;

import java.util.List;

public class ResponseOrderMsg extends ResponseBaseMsg {
	/**
	 * 订单总数
	 */
	private long count;
	/**
	 * 订单列表
	 */
	private List<OrderT> orderTs;
	/**
	 * 订单详情
	 */
	private OrderProcessVo vo;
	private OrderNowVo nowVo;

	/**
	 * count is a separate long, so it need not equal orderTs.size(); it reads 0 when never set.
	 */
	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public List<OrderT> getOrderTs() {
		return orderTs;
	}

	public void setOrderTs(List<OrderT> orderTs) {
		this.orderTs = orderTs;
	}

	public OrderProcessVo getVo() {
		return vo;
	}

	public void setVo(OrderProcessVo vo) {
		this.vo = vo;
	}

	public OrderNowVo getNowVo() {
		return nowVo;
	}

	public void setNowVo(OrderNowVo nowVo) {
		this.nowVo = nowVo;
	}

}
