/*
 * Groups nine independent slots, each read and written through a plain getter and setter: a
 * CycleViewPagerBean list, FourBtnBean and ThreeBtnBean lists, two HGoodsBean lists, two
 * IndentContent lists and two Strings. Nothing is validated or copied, every slot stays null until
 * its setter runs, and the getters return the very list that was stored.
 */
package com.rendalia.entity;

import java.util.ArrayList;

public class RecyclerBean {
    private ArrayList<CycleViewPagerBean> cycleViewPagerBean;
    private ArrayList<FourBtnBean> fourBtnBean;
    private ArrayList<ThreeBtnBean> threeBtnBean;
    private ArrayList<HGoodsBean> hGoodsBean1;
    private ArrayList<HGoodsBean> hGoodsBean2;
    private ArrayList<IndentContent> IndentContent1;
    private ArrayList<IndentContent> IndentContent2;
    private String title1;
    private String title2;

    public ArrayList<IndentContent> getIndentContent2() {
        return IndentContent2;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field; if the two names matched exactly, it would assign the
     * parameter to itself.
     */
    public void setIndentContent2(ArrayList<IndentContent> indentContent2) {
        IndentContent2 = indentContent2;
    }

    public ArrayList<IndentContent> getIndentContent1() {
        return IndentContent1;
    }

    public void setIndentContent1(ArrayList<IndentContent> indentContent1) {
        IndentContent1 = indentContent1;
    }

    /**
     * Hands back the stored list reference, so changes a caller makes through it show up in this
     * object.
     */
    public ArrayList<CycleViewPagerBean> getCycleViewPagerBean() {
        return cycleViewPagerBean;
    }

    public void setCycleViewPagerBean(ArrayList<CycleViewPagerBean> cycleViewPagerBean) {
        this.cycleViewPagerBean = cycleViewPagerBean;
    }

    public ArrayList<FourBtnBean> getFourBtnBean() {
        return fourBtnBean;
    }

    public void setFourBtnBean(ArrayList<FourBtnBean> fourBtnBean) {
        this.fourBtnBean = fourBtnBean;
    }

    public ArrayList<ThreeBtnBean> getThreeBtnBean() {
        return threeBtnBean;
    }

    public void setThreeBtnBean(ArrayList<ThreeBtnBean> threeBtnBean) {
        this.threeBtnBean = threeBtnBean;
    }

    public ArrayList<HGoodsBean> gethGoodsBean1() {
        return hGoodsBean1;
    }

    public void sethGoodsBean1(ArrayList<HGoodsBean> hGoodsBean1) {
        this.hGoodsBean1 = hGoodsBean1;
    }

    public ArrayList<HGoodsBean> gethGoodsBean2() {
        return hGoodsBean2;
    }

    public void sethGoodsBean2(ArrayList<HGoodsBean> hGoodsBean2) {
        this.hGoodsBean2 = hGoodsBean2;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
