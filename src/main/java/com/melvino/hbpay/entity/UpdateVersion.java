package com.melvino.hbpay.entity;

/**
 * Version info of an update.
 */
public class UpdateVersion {
}
