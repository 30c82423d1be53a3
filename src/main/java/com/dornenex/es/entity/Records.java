/*
 * Immutable measurement value, made serializable so an Intent extra can carry it between screens;
 * DBHelper builds it from a records row and the screens read it through the getters.
 */
package com.dornenex.es.entity;

import java.io.Serializable;

/** One measurement of the scale; weights in kg. */
public class Records implements Serializable {

	/**
	 * Fixed version for the serialized form that is passed between screens.
	 */
	private static final long serialVersionUID = 1L;

	private String recordTime;
	/**
	 * Same order as the records table columns after recordTime, which the constructor parameters
	 * also follow.
	 */
	private float rweight, rbodywater, rbodyfat, rbone, rvisceralfat, rbmr,
			rmuscle, rbmi;

	public Records(String recordTime, float rweight, float rbodywater,
			float rbodyfat, float rbone, float rvisceralfat, float rbmr,
			float rmuscle, float rbmi) {
		this.recordTime = recordTime;
		this.rweight = rweight;
		this.rbodywater = rbodywater;
		this.rbodyfat = rbodyfat;
		this.rbone = rbone;
		this.rvisceralfat = rvisceralfat;
		this.rbmr = rbmr;
		this.rmuscle = rmuscle;
		this.rbmi = rbmi;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public float getRweight() {
		return rweight;
	}

	public float getRbodywater() {
		return rbodywater;
	}

	public float getRbodyfat() {
		return rbodyfat;
	}

	public float getRbone() {
		return rbone;
	}

	public float getRvisceralfat() {
		return rvisceralfat;
	}

	public float getRbmr() {
		return rbmr;
	}

	public float getRmuscle() {
		return rmuscle;
	}

	/** 0 when none was recorded. */
	public float getRbmi() {
		return rbmi;
	}
}
