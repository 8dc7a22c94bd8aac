package com.sollelio.huimeng.model;

/**
 * Not read anywhere; hotel images travel as HotelImgsModel.
 */
public class HotelImgModel {
}
