/*
 * Holds one page of query results: the page number and size that were asked for, the rows of that
 * page, and a total counting every matching row.
 */
package com.dj.zfwx.expert.commons;

import java.io.Serializable;
import java.util.List;

public class Page<T> implements Serializable{

	private Integer pageNum;

	private Integer pageSize;

	/**
	 * Counts all matching rows, not only those in list.
	 */
	private long total;

	private List<T> list;

	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
