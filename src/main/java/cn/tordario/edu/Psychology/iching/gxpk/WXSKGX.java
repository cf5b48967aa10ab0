/*
 * Encodes the five-element generating and controlling cycles as fixed string comparisons over 木,
 * 火, 土, 金 and 水. skgx and skgx_ classify the same ordered pair in two encodings, and gxskt runs
 * the second encoding backwards: for each pair of elements a and b, gxskt(a, skgx_(a, b)) returns
 * b. For example, skgx_("水","火") is 3 and gxskt("水",3) is 火. The methods hold no state, and a null
 * first argument raises NullPointerException because equals is called on it.
 */
package cn.tordario.edu.Psychology.iching.gxpk;

public class WXSKGX {//区分 彼此相生 与受他相生
//五行生克关系：re[0] 生-1 克-2 同类-3；re[1] 主体为施方-1，主体为受方-2
public int[] skgx(String wx1,String wx2){
	// Slots left unset stay 0. A same-element pair gives {3,0}, since direction has no meaning
	// there, and any unrecognised pair gives {0,0}, so re[0] must be checked before re[1] is read.
	int[] re=new int[2];
	if(wx1.equals(wx2)){//同类（空）
		re[0]=3;
	}else if((wx1.equals("木")&&wx2.equals("火"))||(wx1.equals("火")&&wx2.equals("土"))||
			 (wx1.equals("土")&&wx2.equals("金"))||(wx1.equals("金")&&wx2.equals("水"))||
			 (wx1.equals("水")&&wx2.equals("木"))){//主体生目标
		re[0]=1;re[1]=1;
	}else if((wx1.equals("火")&&wx2.equals("木"))||(wx1.equals("土")&&wx2.equals("火"))||
			 (wx1.equals("金")&&wx2.equals("土"))||(wx1.equals("水")&&wx2.equals("金"))||
			 (wx1.equals("木")&&wx2.equals("水"))){//目标生主体
		re[0]=1;re[1]=2;
	}else if((wx1.equals("木")&&wx2.equals("土"))||(wx1.equals("土")&&wx2.equals("水"))||
			 (wx1.equals("水")&&wx2.equals("火"))||(wx1.equals("火")&&wx2.equals("金"))||
			 (wx1.equals("金")&&wx2.equals("木"))){//主体克目标
		// Example: skgx("木","土") lands here as {2,1}, the same case that skgx_ reports as 3.
		re[0]=2;re[1]=1;
	}else if((wx1.equals("土")&&wx2.equals("木"))||(wx1.equals("水")&&wx2.equals("土"))||
			 (wx1.equals("火")&&wx2.equals("水"))||(wx1.equals("金")&&wx2.equals("火"))||
			 (wx1.equals("木")&&wx2.equals("金"))){//目标克主体
		re[0]=2;re[1]=2;
	}
	
	return re;
}

//主体生目标1，目标生主体2，主体克目标3，目标克主体4，同类5，无法识别0
public int skgx_(String wx1,String wx2){
	int re=0;
	if(wx1.equals(wx2)){//同类（空）
		re=5;
	}else if( wx1.equals("木")  ){
		if(wx2.equals("火"))   re=1;   else	if(wx2.equals("土"))re=3;
			else if(wx2.equals("水")) re=2; 	else if(wx2.equals("金")) re=4;
		
	}else if( wx1.equals("火")){
	if( wx2.equals("土")) re=1; 	else if(wx2.equals("金")) re=3;
	else	if(wx2.equals("木")) re=2; 	else if(wx2.equals("水")) re=4;
		
	}else if( wx1.equals("土")){
			if( wx2.equals("金")) re=1; 	else if(wx2.equals("水")) re=3;
			else	if(wx2.equals("火")) re=2; 	else if(wx2.equals("木")) re=4;
		}else if( wx1.equals("水")){
			if( wx2.equals("木")) re=1; 	else if(wx2.equals("火")) re=3;
			 else if(wx2.equals("金")) re=2; 	else if(wx2.equals("土")) re=4;
		}else if( wx1.equals("金")){
			if( wx2.equals("水")) re=1; 	else if(wx2.equals("木")) re=3;
			else	if(wx2.equals("土")) re=2; 	else if(wx2.equals("火")) re=4;
		}
	
	return re;
}

//按关系取五行：1所生 2生我 3所克 4克我 5同类
public String gxskt(String wx,int gx){
	// Returns the empty string when wx is not one of the five elements or gx lies outside 1 to 5,
	// since then no branch or case assigns re.
	String re="";
	if(  wx.equals("木")){
	 switch(gx){
	 case 1: re="火"; break;
	 case 2: re="水"; break;
	 case 3: re="土"; break;
	 case 4: re="金"; break;
	 case 5: re="木"; break;
	}
	}else if(  wx.equals("水")){
		 switch(gx){
		 case 1: re="木"; break;
		 case 2: re="金"; break;
		 case 3: re="火"; break;
		 case 4: re="土"; break;
		 case 5: re="水"; break;
		}
		}else if(  wx.equals("火")){
			 switch(gx){
			 case 1: re="土"; break;
			 case 2: re="木"; break;
			 case 3: re="金"; break;
			 case 4: re="水"; break;
			 case 5: re="火"; break;
			}
			}else if(  wx.equals("土")){
				 switch(gx){
				 case 1: re="金"; break;
				 case 2: re="火"; break;
				 case 3: re="水"; break;
				 case 4: re="木"; break;
				 case 5: re="土"; break;
				}
				}else if(  wx.equals("金")){
					 switch(gx){
					 case 1: re="水"; break;
					 case 2: re="土"; break;
					 case 3: re="木"; break;
					 case 4: re="火"; break;
					 case 5: re="金"; break;
					}
					}
	
	return re;
}
}
