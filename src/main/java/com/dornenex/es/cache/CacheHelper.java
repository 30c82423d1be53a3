package com.dornenex.es.cache;

import com.dornenex.es.entity.Records;

import java.util.List;

public class CacheHelper {

	/** The current user's records, newest first. */
	public static List<Records> recordListDesc = null;
}
