package com.rendalia.entity;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Serializable bean; the fixed serialVersionUID keeps serialized forms compatible while the fields
 * stay as they are.
 */
public class ImgbindgoodsT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * createtime and updatetime are BigInteger rather than long, so they stay null when unset
	 * instead of defaulting to 0.
	 */
	private BigInteger createtime;
	private String goodsid;
	private String mainimg;
	private String salstatus;
	private String smainimg;
	private String status;
	private BigInteger updatetime;
	/**
	 * versiont is a primitive int and reads 0 when never set, unlike the BigInteger fields.
	 */
	private int versiont;

	public ImgbindgoodsT() {

	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the createtime
	 */
	public BigInteger getCreatetime() {
		return createtime;
	}

	/**
	 * @param bigInteger
	 *            the createtime to set
	 */
	public void setCreatetime(BigInteger bigInteger) {
		this.createtime = bigInteger;
	}

	/**
	 * @return the goodsid
	 */
	public String getGoodsid() {
		return goodsid;
	}

	/**
	 * @param goodsid
	 *            the goodsid to set
	 */
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * @return the mainimg
	 */
	public String getMainimg() {
		return mainimg;
	}

	/**
	 * @param mainimg
	 *            the mainimg to set
	 */
	public void setMainimg(String mainimg) {
		this.mainimg = mainimg;
	}

	/**
	 * @return the salstatus
	 */
	public String getSalstatus() {
		return salstatus;
	}

	/**
	 * @param salstatus
	 *            the salstatus to set
	 */
	public void setSalstatus(String salstatus) {
		this.salstatus = salstatus;
	}

	/**
	 * @return the smainimg
	 */
	public String getSmainimg() {
		return smainimg;
	}

	/**
	 * @param smainimg
	 *            the smainimg to set
	 */
	public void setSmainimg(String smainimg) {
		this.smainimg = smainimg;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the updatetime
	 */
	public BigInteger getUpdatetime() {
		return updatetime;
	}

	/**
	 * @param updatetime
	 *            the updatetime to set
	 */
	public void setUpdatetime(BigInteger updatetime) {
		this.updatetime = updatetime;
	}

	/**
	 * @return the versiont
	 */
	public int getVersiont() {
		return versiont;
	}

	/**
	 * @param versiont
	 *            the versiont to set
	 */
	public void setVersiont(int versiont) {
		this.versiont = versiont;
	}

}
