/*
 * Mutable user row whose id stays 0 until DBHelper.saveUser inserts it and sets the generated id.
 * The editor changes the name, height and unit in place and saves it again.
 */
package com.dornenex.es.entity;

public class UserModel {

	private int id;
	private String userName;
	private int bheight;
	/**
	 * The weight unit that was chosen when the user was last saved.
	 */
	private String danwei;
	/**
	 * Photo path; it has no setter, so only the constructor sets it.
	 */
	private String per_photo;

	public UserModel(int id, String userName, int bheight, String danwei,
			String per_photo) {
		this.id = id;
		this.userName = userName;
		this.bheight = bheight;
		this.danwei = danwei;
		this.per_photo = per_photo;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/** Height in cm. */
	public int getBheight() {
		return bheight;
	}

	public void setBheight(int bheight) {
		this.bheight = bheight;
	}

	public String getDanwei() {
		return danwei;
	}

	public void setDanwei(String danwei) {
		this.danwei = danwei;
	}

	public String getPer_photo() {
		return per_photo;
	}
}
