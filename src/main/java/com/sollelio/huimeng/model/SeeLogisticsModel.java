/*
 * Serializable type with no fields; its instances hold no data.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;

public class SeeLogisticsModel implements Serializable {

}
