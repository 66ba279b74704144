/*
 * Holds one cart row: id, username, creation time, count, amount, status, one course id and a
 * domain. Only setCartUsername changes its input, trimming it so ' name ' is stored as 'name'.
 * Every field starts null.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;
import java.util.Date;

public class ShoppingCart implements Serializable{

	private Long cartId;

    private String cartUsername;

    private Date cartCreattime;

    private Integer cartNum;

    /**
     * A Long amount, unlike the BigDecimal prices on Course, so comparing them needs a conversion.
     */
    private Long cartAmount;

    /**
     * A Byte wrapper that is null until set; unboxing it before a null check throws
     * NullPointerException.
     */
    private Byte cartStatus;

    /**
     * A single course id, so each ShoppingCart object refers to exactly one course.
     */
    private Long cartCourse;

    private Integer domain;

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public String getCartUsername() {
        return cartUsername;
    }

    public void setCartUsername(String cartUsername) {
        this.cartUsername = cartUsername == null ? null : cartUsername.trim();
    }

    public Date getCartCreattime() {
        return cartCreattime;
    }

    public void setCartCreattime(Date cartCreattime) {
        this.cartCreattime = cartCreattime;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public Long getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(Long cartAmount) {
        this.cartAmount = cartAmount;
    }

    public Byte getCartStatus() {
        return cartStatus;
    }

    public void setCartStatus(Byte cartStatus) {
        this.cartStatus = cartStatus;
    }

    public Long getCartCourse() {
        return cartCourse;
    }

    public void setCartCourse(Long cartCourse) {
        this.cartCourse = cartCourse;
    }

    public Integer getDomain() {
        return domain;
    }

    public void setDomain(Integer domain) {
        this.domain = domain;
    }
}
