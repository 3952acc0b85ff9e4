/*
 * Static bridge between game purchase requests and the cmgame billing API. setBilling records the
 * item index, sets a busy flag and starts a purchase with the item's code from Billing. The shared
 * callback clears the flag and reports success or failure to GameBase, so only one purchase runs
 * at a time. isBilling queries whether an item's code is already activated.
 */
package com.syviRix.game.android;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.belreno.GameLogic.GameBase;

public class GameBilling  {
	public static final int gift_复活=0;
	public static final int gift_冲刺=1;
	public static final int gift_无敌=2;
	public static final int gift_小礼包=3;
	public static final int gift_大礼包=4;
	public static final int gift_大大礼包=5;
	public static final int gift_豪华大礼包=6;
	/**
	 * Index of the purchase in progress, read back by the callback on success.
	 */
	static int BillingIndex;
	/**
	 * Codes indexed by the gift constants above, 0..6.
	 */
	public static final String[] Billing = { "001", "002", "003", "004", "005",
			"006", "007" };
	public static boolean bDownMore;//是否已经在计费刹车内。
    
    /**
     *初始化计费信息
     */
    public static void initBilling(Activity activity) {
		GameInterface.initializeApp(activity);
	}

	
	
    /**计费刹车,结果
     * 当需要的取消计费的时候，可以利用一个回调逻辑处理。
     * 
     */
    static GameInterface.IPayCallback billingCallback = new GameInterface.IPayCallback() {
        @Override
        public void onResult(int resultCode, String billingIndex, Object obj) {
        	// Cleared before dispatch so a new purchase can start whatever the result.
        	bDownMore=false;
          switch (resultCode) {
          // Code 1 is success and 2 is failure; any other code is treated as a user cancel.
          case 1:
        	  onBillingSuccess(billingIndex);
            break;
          case 2:
        	  onBillingFail(billingIndex);
            break;
          default:
        	  onUserOperCancel(billingIndex);
            break;
          }
        }

        public void onBillingSuccess(String billingIndex) {
        	// Reports the index stored by setBilling rather than the code string passed in.
        	GameBase.success(BillingIndex);
        }

        public void onBillingFail(String billingIndex) {
        	GameBase.failed();
        }

        public void onUserOperCancel(String billingIndex) {
        	GameBase.failed();
        }
      };

	
	public static void setBilling(int index,boolean isRepeated,boolean useSms){
		System.err.println("=======cao :"+index);
		// While a purchase is pending, further requests are dropped without a callback.
		if (bDownMore==false) {
			BillingIndex=index;
			bDownMore=true;
			GameInterface.doBilling(AndroidLauncher.me, useSms, isRepeated,Billing[index], null,billingCallback);
			
		}
		
	}
	/** 查询 订购结果单机游戏查询订购关系接口，调用后，通过关键字，判断用户是否有订购应用。 */
	public static boolean isBilling(int index) {
		return GameInterface.getActivateFlag(Billing[index]);
	}



	public static void MoreGame() {
		GameInterface.viewMoreGames(AndroidLauncher.me);
		
	}
	
}
