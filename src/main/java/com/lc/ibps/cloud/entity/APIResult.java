/*
 * Carries a result as an integer state and a text cause, each read and written through plain
 * accessors.
 */
package com.lc.ibps.cloud.entity;

/**
 * 接口返回结果
 */
public class APIResult<T> {

	private int state;

	private String cause;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}
}
