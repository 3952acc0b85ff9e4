/*
 * Seven gift codes 0 to 6 plus hooks for sending messages, billing checks, music state, a dialog
 * and exit.
 */
package com.belreno.MyMessage;

public interface  MyMessage {
	final int gift_复活=0;
	final int gift_冲刺=1;
	final int gift_无敌=2;
	final int gift_小礼包=3;
	final int gift_大礼包=4;
	final int gift_大大礼包=5;
	final int gift_豪华大礼包=6;
	
	 void sendSMS(int i);

	void smsInit();
	boolean isBilling(int i);
	boolean isMusicEnabled();
	void addSmsDialog(int tag, boolean flag,
			boolean isMusicEnabled);
	void toMore();
	void exit();
}
