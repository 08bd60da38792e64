package com.weldelia.eufycommon.bean.entity;

/**
 * The country entity under the name deviceshare's EufyCountryGroupBean uses.
 */
public class CountryEntity extends com.weldelia.eufycommon.database.entity.CountryEntity {
}
