/*
 * Maps numeric asset ids to file names and folders for the packed resources. Image ids run 0 to 71
 * and each one indexes imageNameStr. Music and sound ids index MUSIC_NAME and SOUND_NAME, and the
 * folder strings are prefixes joined to those names. packNameStr groups image id ranges into named
 * packs, so ids, name order and ranges must change together.
 */
package com.belreno.pak;

public interface PAK_ASSETS {
	String DATABIN_PATH = "dataBin/";// 存放打包文件夹路径
	boolean isDebugMode=true;
	
	  /**
	   * The value is the position in imageNameStr: IMG_CHE1 = 20 picks "che1.png", the 21st entry.
	   */
	  int IMG_0=0;
	  int IMG_1=1;
	  int IMG_2=2;
	  int IMG_3=3;
	  int IMG_4=4;
	  int IMG_5=5;
	  int IMG_6=6;
	  int IMG_7=7;
	  int IMG_8=8;
	  int IMG_9=9;
	  int IMG_ANNIU_CHONGCI=10;
	  int IMG_ANNIU_FUHUO=11;
	  int IMG_ANNIU_WUDI=12;
	  int IMG_BANGZHU=13;
	  int IMG_BANGZHUZI=14;
	  int IMG_BOOM1=15;
	  int IMG_BOOM2=16;
	  int IMG_BOOM3=17;
	  int IMG_BOOM4=18;
	  int IMG_CAODI=19;
	  int IMG_CHE1=20;
	  int IMG_CHE2=21;
	  int IMG_CHE3=22;
	  int IMG_CHE4=23;
	  int IMG_CHONGCI=24;
	  int IMG_CHONGCIXIAOGUO=25;
	  int IMG_CHONGXI=26;
	  int IMG_DIECENG=27;
	  int IMG_FUHUO=28;
	  int IMG_FUHUO1=29;
	  int IMG_FUHUO2=30;
	  int IMG_FUHUO3=31;
	  int IMG_FUHUO4=32;
	  int IMG_FUHUO5=33;
	  int IMG_FUHUO_BG=34;
	  int IMG_GENGDUO=35;
	  int IMG_GM_X=36;
	  int IMG_GOUMAI_XIAO=37;
	  int IMG_GUANBI=38;
	  int IMG_GUANYU=39;
	  int IMG_GUANYUDI=40;
	  int IMG_GUANYUZI=41;
	  int IMG_HAOHUA=42;
	  int IMG_HUDUNTEXIAO=43;
	  int IMG_HZCD=44;
	  int IMG_JIESUAN_BG=45;
	  int IMG_JINGGAO=46;
	  int IMG_JXYX=47;
	  int IMG_KAISHI=48;
	  int IMG_LU1=49;
	  int IMG_LU2=50;
	  int IMG_LU3=51;
	  int IMG_MOTUO=52;
	  int IMG_PEN1=53;
	  int IMG_PEN2=54;
	  int IMG_PEN3=55;
	  int IMG_PEN4=56;
	  int IMG_RENWU=57;
	  int IMG_SC_BG=58;
	  int IMG_SHANG=59;
	  int IMG_SHANGCHENG=60;
	  int IMG_SHANGCHENG_ZHU=61;
	  int IMG_SHENGYIN_GUAN=62;
	  int IMG_SHENGYIN_KAI=63;
	  int IMG_SHOUY_BG=64;
	  int IMG_WUDI=65;
	  int IMG_X=66;
	  int IMG_YOU_JIXU=67;
	  int IMG_ZANTING=68;
	  int IMG_ZHUYE=69;
	  int IMG_ZT_BG=70;
	  int IMG_ZUO=71;
	  /**
	   * Equals the image count, 72, one past the last id IMG_ZUO = 71.
	   */
	  int IMG_LEN=72;
	  /**
	   * MUSIC_ and SOUND_ ids count separately from 0, so SOUND_LABA = 2 selects "laba.mp3" in
	   * SOUND_NAME.
	   */
	  int MUSIC_BEIJING=0;
	  int SOUND_5145=0;
	  int SOUND_ANNIU=1;
	  int SOUND_LABA=2;
	  int SOUND_WIN=3;
	   
		/**
		 * Indexes CMGC_NAME, whose only entry is "ConfigExtend.xml".
		 */
		int CMGC_CONFIGEXTEND = 0;
		
		String[] CMGC_NAME = new String[] { "ConfigExtend.xml", };
		String CMGC_PATH = "CMGC/";
		
		/**
		 * Each folder ends in a slash so a file name can be appended directly.
		 */
		String SPINE_PATH = "spine/";
		String SPX2011_PATH = "spx2011/";
		String DATABASE_PATH = "database/";
		
		String DATAMAP_PATH = "dataMap/";
		String DATAUI_PATH = "dataUI/";
		String DATAPARTICAL_PATH = "dataPartical/";
		String MUSIC_PATH = "music/";
		
		String SOUND_PATH = "sound/";
		
		/**
		 * Empty arrays list no files for those folders.
		 */
		String[] SPINE_NAME = new String[] {};
		String[] SPX2011_NAME = new String[] {};
		String[] DATABASE_NAME = new String[] { };
		
		String[] DATAMAP_NAME = new String[] {  };
		String[] DATAUI_NAME = new String[] { };
		
		String[] DATABIN_NAME = new String[] { };
		String[] DATAPARTICAL_NAME = new String[] {  };
		
		String[] MUSIC_NAME = new String[] {  "beijing.mp3", };
		String[] SOUND_NAME = new String[] { "5145.ogg","anniu.mp3","laba.mp3","win.mp3", };
		
		/**
		 * Each row holds start id, end id and pack name as strings: 0 to 10 covers the ten digit
		 * images, and 10 to 72 runs from IMG_ANNIU_CHONGCI up to IMG_LEN.
		 */
		String[][] packNameStr = new String[][] {
new String[]{"0","10","num"},
new String[]{"10","72","xall"},

};
		/**
		 * Order must match the IMG_ ids; inserting a name shifts every later id. Three entries are
		 * .jpg, the rest .png.
		 */
		String[] imageNameStr = new String[] { "0.png", "1.png", "2.png", "3.png", "4.png", "5.png", "6.png", "7.png", "8.png", "9.png", "anniu_chongci.png", "anniu_fuhuo.png", "anniu_wudi.png", "bangzhu.png", "bangzhuzi.png", "boom1.png", "boom2.png", "boom3.png", "boom4.png", "caodi.jpg", "che1.png", "che2.png", "che3.png", "che4.png", "chongci.png", "chongcixiaoguo.png", "chongxi.png", "dieceng.png", "fuhuo.png", "fuhuo1.png", "fuhuo2.png", "fuhuo3.png", "fuhuo4.png", "fuhuo5.png", "fuhuo_bg.png", "gengduo.png", "gm_x.png", "goumai_xiao.png", "guanbi.png", "guanyu.png", "guanyudi.png", "guanyuzi.png", "haohua.png", "huduntexiao.png", "hzcd.png", "jiesuan_bg.png", "jinggao.png", "jxyx.png", "kaishi.png", "lu1.png", "lu2.png", "lu3.png", "motuo.png", "pen1.png", "pen2.png", "pen3.png", "pen4.png", "renwu.png", "sc_bg.jpg", "shang.png", "shangcheng.png", "shangcheng_zhu.png", "shengyin_guan.png", "shengyin_kai.png", "shouy_bg.jpg", "wudi.png", "x.png", "you_jixu.png", "zanting.png", "zhuye.png", "zt_bg.png", "zuo.png",  };
		
		
}
