/*
 * Common face of the carrier billers: set up the SDK, then order items by id.
 */
package com.zentevik.wh.i;

public interface IPurchaseHandler {
	void initPurchaseSDK();

	void order(String OrderIdx);
}
