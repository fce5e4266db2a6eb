/*
 * Declares an empty class with no fields or methods.
 */
package com.huawei.hms.videoeditor.screenrecord.control;

public class ReservedHolder {}
