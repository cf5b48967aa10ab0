package cn.tordario.edu.Psychology.iching.functionpk;
import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class function {    //四柱八字中的一些规则计算函数
	public String[] dzwx_y = new String[4];  //地支五行
	public String[] tgwx_y = new String[4];  //天干五行
	static DZCDZMAP dzmap;                   //地支五行映射表
	static TGCDZMAP tgmap;                   //天干五行映射表
	/**
	 * Scores element yys over five pillar slots: slots 0 to 3 come from mybase.mz, and slot 4 is
	 * the stem tgw and branch dzw passed in. tgwx_y and dzwx_y must already hold the four pillars'
	 * elements. yys must not be null, since every comparison calls yys.equals.
	 */
	public double wzfz(String tgw,String dzw,IchingBase mybase,String yys) {  //分情况讨论天干地支,算某一元素多少分
		double yyssum = 0.0;
		String[] wtg = new String[5];
		String[] wdz = new String[5];
		String[] wtgwx = new String[5];
		String[] wdzwx = new String[5];
		// Copies are made so that writing slot 4 never touches mybase or the instance arrays.
		for (int i = 0; i < 4; i++) {
			wtg[i] = mybase.mz[0][i];
			wdz[i] = mybase.mz[1][i];
			wtgwx[i]= tgwx_y[i];
			wdzwx[i]= dzwx_y[i];
		}
		wtg[4] = tgw;
		wdz[4] = dzw;
		WXSKGX skgx = new WXSKGX();
		dzmap = new DZCDZMAP();    //求传入地支的五行（线程不安全）
		// If dzw matches several maps, the last match wins. If it matches none, wdzwx[4] stays
		// null and never equals yys.
		for (int i = 0; i < 12; i++) { 
			if(dzmap.dzlist.get(i).get(dzw) != null)
				wdzwx[4] = dzmap.dzlist.get(i).get(dzw);
		} 
		
		tgmap = new TGCDZMAP();    //求传入天干的五行（线程不安全）
		for (int i = 0; i < 10; i++) {    
			if(tgmap.tglist.get(i).get(tgw) != null)
				wtgwx[4] = tgmap.tglist.get(i).get(tgw); 
		}
		
		// The count runs over all five slots, so every value from 0 to 5 has a case below.
		int ystgcount = 0;
		for (int i = 0; i < wtgwx.length; i++) {
			if (yys.equals(wtgwx[i])) {  //如果有这个元素，则ystgcount++
				ystgcount++;
			}
		}
		/**
		 * 按天干中此元素出现的个数分情况取值，如下注释：
		 */
		switch (ystgcount) {
		case (0): {/**天干无此元素，只取地支分数最大者**/
			Float[] dzxs = new Float[wdzwx.length];
			int dzix = 0;
			for (int i = 0; i < dzxs.length; i++) {
				dzxs[i] = 0F;
			}
			int dzcount = 0;    /**若地支有对应元素**/ 
			for (int i = 0; i < wdzwx.length; i++) {
				if (yys.equals(wdzwx[i])) {
					dzcount++;
					//往下即是算出每个元素的分数，例如dzxs[1]=36
					switch (skgx.skgx_(wtgwx[i], wdzwx[i])) {
					case 1:
						// The scores are 45*0.8=36, 36*0.75=27 and 30*0.6=18. A relation code
						// outside 1 to 5 leaves the slot at 0.
						dzxs[i] = (float) (45 * 0.8);//这里设置每个天干或地支占的分量
						break;
					case 2:
						dzxs[i] = (float) (36 * 0.75);
						break;
					case 3:
						dzxs[i] = (float) (30 * 0.6);
						break;
					case 4:
						dzxs[i] = (float) (36 * 0.75);
						break;
					case 5:
						dzxs[i] = (float) (45 * 0.8);
						break;
					}
				}
			}
			if (dzcount == 0) { /**若无对应元素**/
				return 0;
			}
			/**找到最大值，如果dzxs一样，则用dzqjzz比较得到最大X,最后yyssum等于jstgfz算出的分数**/
			Float dzxsmax = 0F;
			// The comparison uses <=, so among equal scores the later slot is taken unless dzqjzz
			// decides otherwise. If every score is 0, dzix ends at 4.
			for (int i = 0; i < dzxs.length; i++) {
				if (dzxsmax <= dzxs[i]) {
					if (dzxsmax == 0 || dzxs[i] == 0) {
						dzxsmax = dzxs[i];
						dzix = i;
					} else if (dzxsmax.floatValue() == dzxs[i].floatValue()) {
						dzix = dzqjzz(dzix, i, wdz, yys,wtgwx,wdzwx);
						dzxsmax = dzxs[dzix];
					} else {
						dzxsmax = dzxs[i];
						dzix = i;
					}
				}
			}
			yyssum = jstgfz(wdz, dzix, yys,wtgwx,wdzwx);
			break;
		}
		case (1): {/**只有一个天干为此元素**/
			// Base score by relation: 1 gives 27, 3 gives 25.2, 4 gives 18, and 2 or 5 keep 36.
			Float xssc = 36F; 
			int ix = 0;
			for (int i = 0; i < wtgwx.length; i++) {
				if (yys.equals(wtgwx[i])) {
					ix = i;   //记下该天干的位置
				}
			}
			/*
			 * 按该柱天干与地支的生克关系定分数
			 */
			switch (skgx.skgx_(wtgwx[ix], wdzwx[ix])) {
			case 1:
				xssc = xssc * 0.75F;//这里设置每个天干或地支占的分量
				break;
			case 2:
				xssc = 36F;
				break;
			case 3:
				xssc = xssc * 0.7F;
				break;
			case 4:
				xssc = xssc * 0.5F;
				break;
			case 5:
				xssc = 36F;
				break;
			}
			// Each neighbour moves xs by at most 0.5 down or 0.25 up, so with two neighbours xs
			// stays between 0 and 1.5. For example, 1 - 0.25 + 0.25 = 1.0.
			float xs = 1;
			switch (ix) {
			case (0):  /**年干得分受相邻天干影响**/
				switch (skgx.skgx_(wtgwx[ix], wtgwx[1])) {
				case 1:
					xs = xs - (float) 0.25;
					break;
				case 2:
					xs = xs + (float) 0.25;
					break;
				case 3:
					xs = xs - (float) 0.3;
					break;
				case 4:
					xs = xs - (float) 0.5;
					break;
				}
				break;
			case (1):    /**月、日、时干得分受前后天干影响**/
			case (2):
			case (3):
				switch (skgx.skgx_(wtgwx[ix], wtgwx[ix - 1])) {
				case 1:
					xs = xs - (float) 0.25;
					break;
				case 2:
					xs = xs + (float) 0.25;
					break;
				case 3:
					xs = xs - (float) 0.3;
					break;
				case 4:
					xs = xs - (float) 0.5;
					break;
				}
				// For ix 3 the following stem is slot 4, the passed-in tgw.
				switch (skgx.skgx_(wtgwx[ix], wtgwx[ix + 1])) {
				case 1:
					xs = xs - (float) 0.25;
					break;
				case 2:
					xs = xs + (float) 0.25;
					break;
				case 3:
					xs = xs - (float) 0.3;
					break;
				case 4:
					xs = xs - (float) 0.5;
					break;
				}
				break;
			case (4):       /**传入的天干得分受前一天干影响**/
				switch (skgx.skgx_(wtgwx[ix], wtgwx[ix - 1])) {
				case 1:
					xs = xs - (float) 0.25;
					break;
				case 2:
					xs = xs + (float) 0.25;
					break;
				case 3:
					xs = xs - (float) 0.3;
					break;
				case 4:
					xs = xs - (float) 0.5;
					break;
				}
				break;
			}
			// This case uses the three-argument jstgfz, while case 0 uses the five-argument one.
			yyssum = xssc * xs + jstgfz(wdz, ix, yys);
			break;
		}
		case (5):        /**有五个天干值**/
		case (2):        /**有两个天干值**/
		case (3):        /**有三个天干值**/
		case (4):        /**有四个天干值**/{       
			// The index is stored as a Float, so each use converts it back through parseFloat and
			// an int cast.
			List<HashMap<String, Float>> ixmap = new ArrayList<HashMap<String, Float>>();//每项记录天干位置和分数 {"index":2,"xs":0.25}
            for (int i = 0; i < wtgwx.length; i++) {  //为此元素的天干都归类到ixmap
				if (yys.equals(wtgwx[i])) {
					HashMap<String,Float> name=new HashMap<String, Float>();
					name.put("index", (float) i);
					name.put("xs", (float) 1.0);
					ixmap.add(name);
				}
			} 
            int endix = 0;  //得分最高的天干位置
            Float endxs = (float) 0.0;
            for (int ix = 0; ix < ixmap.size(); ix++) {
				Float xssc = 36F; 
				switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())], wdzwx[(int)Float.parseFloat(ixmap.get(ix).get("index").toString())])) {
				case 1:
					xssc = xssc * 0.75F;//这里设置每个天干或地支占的分量
					break;
				case 2:
					xssc = 36F;
					break;
				case 3:
					xssc = xssc * 0.7F;
					break;
				case 4:
					xssc = xssc * 0.5F;
					break;
				case 5:
					xssc = 36F;
					break;
				}
				Float xs = (float) 1.0;
				// The bonus is set only when the relation code is 5. It is assigned, not added, so
				// for slots 1 to 3 the following neighbour's bonus replaces the preceding one.
				Float xslg = (float) 0.0;
				switch ((int)Float.parseFloat(ixmap.get(ix).get("index").toString())) {
				case (0):    /**年干得分受相邻天干影响**/
					switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())], wtgwx[1])) {
					case 1:
						xs = xs - (float) 0.25;
						break;
					case 2:
						xs = xs + (float) 0.25;
						break;
					case 3:
						xs = xs - (float) 0.3;
						break;
					case 4:
						xs = xs - (float) 0.5;
						break;
					case 5:
						switch (skgx.skgx_(wtgwx[1], wdzwx[1])) {//按相邻一柱的生克关系另加分
						case 1:
							xslg = (float) (45.0 * 0.6);
							break;
						case 2:
							xslg = (float) (45.0 * 0.8);
							break;
						case 3:
							xslg = 25.199999F;
							break;
						case 4:
							xslg = (float) (30.0 * 0.6);
							break;
						case 5:
							xslg = (float) (45.0 * 0.8);
							break;
						}
						break;
					}
					break;
				case (1):    /**月、日、时干得分受前后天干影响**/
				case (2):
				case (3):
					switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())], wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())-1])) {
					case 1:
						xs = xs - (float) 0.25;
						break;
					case 2:
						xs = xs + (float) 0.25;
						break;
					case 3:
						xs = xs - (float) 0.3;
						break;
					case 4:
						xs = xs - (float) 0.5;
						break;
					case 5:
						switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())-1], wdzwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())-1])) {//按相邻一柱的生克关系另加分
						case 1:
							xslg = (float)(45.0 * 0.6);
							break;
						case 2:
							xslg = (float)(45.0 * 0.8);
							break;
						case 3:
							xslg = 25.199999F;
							break;
						case 4:
							xslg = (float)(30.0 * 0.6);
							break;
						case 5:
							xslg = (float)(45.0 * 0.8);
							break;
						}
						break;
					}
					switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())], wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())+1])) {
					case 1:
						xs = xs - (float) 0.25;
						break;
					case 2:
						xs = xs + (float) 0.25;
						break;
					case 3:
						xs = xs - (float) 0.3;
						break;
					case 4:
						xs = xs - (float) 0.5;
						break;
					case 5:
						switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())+1], wdzwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())+1])) {//按相邻一柱的生克关系另加分
						case 1:
							xslg = (float)(45.0 * 0.6);
							break;
						case 2:
							xslg = (float)(45.0 * 0.8);
							break;
						case 3:
							xslg = 25.199999F;
							break;
						case 4:
							xslg = (float)(30.0 * 0.6);
							break;
						case 5:
							xslg = (float)(45.0 * 0.8);
							break;
						}
						break;
					}
					break;
				case (4):      /**传入的天干得分受前一天干影响**/
					switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())], wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())-1])) {
					case 1:
						xs = xs - (float) 0.25;
						break;
					case 2:
						xs = xs + (float) 0.25;
						break;
					case 3:
						xs = xs - (float) 0.3;
						break;
					case 4:
						xs = xs - (float) 0.5;
						break;
					case 5:
						switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())-1], wdzwx[(int) Float.parseFloat(ixmap.get(ix).get("index").toString())-1])) {//按相邻一柱的生克关系另加分
						case 1:
							xslg = (float)(45.0 * 0.6);
							break;
						case 2:
							xslg = (float)(45.0 * 0.8);
							break;
						case 3:
							xslg = 25.199999F;
							break;
						case 4:
							xslg = (float)(30.0 * 0.6);
							break;
						case 5:
							xslg = (float)(45.0 * 0.8);
							break;
						}
						break;
					}
					break;
				}
				// Score = xs * xssc + xslg. For example, 1.25 * 36 + 27 = 72.
				ixmap.get(ix).put("xs", (Float)(xs * xssc + xslg));//将处理过的xs导入ixmap内
			}
            Float maxxs = 0F;//找最大的那个
            for (int i = 0; i < ixmap.size(); i++) {
            	// endxs adds up the scores of every matching stem, not just the highest. The
            	// maximum is used only to pick endix for jstgfz.
            	endxs = endxs + (float) ixmap.get(i).get("xs");	//求和
            	// The >= comparison unboxes both Floats. A later equal score goes to tgqjzz to
            	// break the tie.
            	if (ixmap.get(i) != null && ixmap.get(i).get("xs")>=maxxs) {
					if (maxxs == 0 || ixmap.get(i).get("xs") == 0) {
						maxxs = ixmap.get(i).get("xs");
						endix =(int)Float.parseFloat(ixmap.get(i).get("index").toString());
					} else if (maxxs.floatValue() == ixmap.get(i).get("xs").floatValue()) {
						endix = tgqjzz(endix, (int)Float.parseFloat(ixmap.get(i).get("index").toString()), wdz, yys); //分数相同时用tgqjzz决出
						maxxs = ixmap.get(i).get("xs");
					} else {
						maxxs = ixmap.get(i).get("xs");
						endix = (int)Float.parseFloat(ixmap.get(i).get("index").toString());
					}
				}
			}
            yyssum = (float) endxs + jstgfz(wdz, endix, yys);
            break;
			}
		}
		
		return yyssum;
	}
}
