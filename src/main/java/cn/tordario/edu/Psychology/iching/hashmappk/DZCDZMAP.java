/*
 * Maps the twelve earthly branches to their five-element values and tests relations between
 * branches. The constructor fills two parallel lookups with the same pairs: dzlist, twelve
 * single-entry maps in 子-to-亥 order, and the flat dz_wxmap, which must be kept in step when a pair
 * changes. The combination methods compare strings only and return an element name, or the text
 * "NULL" when nothing matches, while xc returns clash flags. ysdz converts between a branch and
 * its 1-based position, and dzyy gives yin or yang.
 */
package cn.tordario.edu.Psychology.iching.hashmappk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DZCDZMAP {
/**
 * Index i holds the single pair for the branch numbered i+1 by ysdz, so dzlist.get(2) is {寅=木},
 * the line main prints.
 */
public List<Map<String, String>> dzlist =new ArrayList<Map<String,String>>();
public Map<String,String> dz_wxmap=new HashMap<>();
Map<String,String> hashMap_1=new HashMap<>();Map<String,String> hashMap_2=new HashMap<>();
Map<String,String> hashMap_3=new HashMap<>();Map<String,String> hashMap_4=new HashMap<>();
Map<String,String> hashMap_5=new HashMap<>();Map<String,String> hashMap_6=new HashMap<>();
Map<String,String> hashMap_7=new HashMap<>();Map<String,String> hashMap_8=new HashMap<>();
Map<String,String> hashMap_9=new HashMap<>();Map<String,String> hashMap_10=new HashMap<>();
Map<String,String> hashMap_11=new HashMap<>();Map<String,String> hashMap_12=new HashMap<>();

public DZCDZMAP() {
	super();
	hashMap_1.put("子", "水");
	hashMap_2.put("丑","土");
	hashMap_3.put("寅","木");
	hashMap_4.put("卯","木");
	hashMap_5.put("辰","土");
	hashMap_6.put("巳","火");
	hashMap_7.put("午","火");
	hashMap_8.put("未","土");
	hashMap_9.put("申","金");
	hashMap_10.put("酉","金");
	hashMap_11.put("戌","土");
	hashMap_12.put("亥","水");
	dzlist.add(hashMap_1);
	dzlist.add(hashMap_2);dzlist.add(hashMap_3);dzlist.add(hashMap_4);
	dzlist.add(hashMap_5);dzlist.add(hashMap_6);dzlist.add(hashMap_7);
	dzlist.add(hashMap_8);dzlist.add(hashMap_9);dzlist.add(hashMap_10);
	dzlist.add(hashMap_11);dzlist.add(hashMap_12);	
	dz_wxmap.put("子","水");dz_wxmap.put("丑","土");dz_wxmap.put("寅","木");dz_wxmap.put("卯","木");
	dz_wxmap.put("辰","土");dz_wxmap.put("巳","火");dz_wxmap.put("午","火");	dz_wxmap.put("未","土");dz_wxmap.put("申","金");
		dz_wxmap.put("酉","金");	dz_wxmap.put("戌","土");	dz_wxmap.put("亥","水");
}

	/**
	 * Arguments are compared with the literal as receiver, so a null x1 or x2 yields {0,0} instead
	 * of an exception. Order does not matter: xc("戌","辰") and xc("辰","戌") both give {1,1}, while
	 * xc("子","午") gives {1,0}. re[1] is set only for the two clashes whose branches dz_wxmap both
	 * lists as 土.
	 */
	public  int[] xc(String x1,String x2) {//re[0]为1表示相冲，re[1]为1表示丑未、辰戌相冲
		int[] re=new int[2];
		re[0]=0;re[1]=0;
		if(("子".equals(x1)&&"午".equals(x2))||("午".equals(x1)&&"子".equals(x2))) {re[0]=1;}//子午相冲
		else if(("丑".equals(x1)&&"未".equals(x2))||("未".equals(x1)&&"丑".equals(x2))) {re[0]=1;re[1]=1;}//丑未相冲
		else if(("寅".equals(x1)&&"申".equals(x2))||("申".equals(x1)&&"寅".equals(x2))) {re[0]=1;}//寅申相冲
		else if(("卯".equals(x1)&&"酉".equals(x2))||("酉".equals(x1)&&"卯".equals(x2))) {re[0]=1;}//卯酉相冲
		else if(("辰".equals(x1)&&"戌".equals(x2))||("戌".equals(x1)&&"辰".equals(x2))) {re[0]=1;re[1]=1;}//辰戌相冲
		else if(("巳".equals(x1)&&"亥".equals(x2))||("亥".equals(x1)&&"巳".equals(x2))) {re[0]=1;}//巳亥相冲
	
		return re;
	}
	
	/**
	 * All six orderings of each trio are spelled out, so the result does not depend on argument
	 * order. A trio with a repeated branch, or one drawn from two groups, returns "NULL". Unlike
	 * xc, dz1, dz2 and dz3 must be non-null, since equals is called on them.
	 */
	public String dzsh(String dz1,String dz2,String dz3) {//三会局，任意顺序
		String re="NULL";
		if((dz1.equals("寅")&&dz2.equals("卯")&&dz3.equals("辰"))||(dz1.equals("寅")&&dz2.equals("辰")&&dz3.equals("卯"))
		 ||(dz1.equals("辰")&&dz2.equals("寅")&&dz3.equals("卯"))||(dz1.equals("辰")&&dz2.equals("卯")&&dz3.equals("寅"))
		 ||(dz1.equals("卯")&&dz2.equals("辰")&&dz3.equals("寅"))||(dz1.equals("卯")&&dz2.equals("寅")&&dz3.equals("辰"))
				)re="木";
		else if((dz1.equals("巳")&&dz2.equals("午")&&dz3.equals("未"))||(dz1.equals("巳")&&dz2.equals("未")&&dz3.equals("午"))
		 ||(dz1.equals("午")&&dz2.equals("巳")&&dz3.equals("未"))||(dz1.equals("午")&&dz2.equals("未")&&dz3.equals("巳"))
		 ||(dz1.equals("未")&&dz2.equals("午")&&dz3.equals("巳"))||(dz1.equals("未")&&dz2.equals("巳")&&dz3.equals("午"))
				)re="火";
		else if((dz1.equals("申")&&dz2.equals("酉")&&dz3.equals("戌"))||(dz1.equals("申")&&dz2.equals("戌")&&dz3.equals("酉"))
		 ||(dz1.equals("酉")&&dz2.equals("申")&&dz3.equals("戌"))||(dz1.equals("酉")&&dz2.equals("戌")&&dz3.equals("申"))
		 ||(dz1.equals("戌")&&dz2.equals("申")&&dz3.equals("酉"))||(dz1.equals("戌")&&dz2.equals("酉")&&dz3.equals("申"))
				)re="金";
		else if((dz1.equals("亥")&&dz2.equals("子")&&dz3.equals("丑"))||(dz1.equals("亥")&&dz2.equals("丑")&&dz3.equals("子"))
		 ||(dz1.equals("子")&&dz2.equals("丑")&&dz3.equals("亥"))||(dz1.equals("子")&&dz2.equals("亥")&&dz3.equals("丑"))
		 ||(dz1.equals("丑")&&dz2.equals("亥")&&dz3.equals("子"))||(dz1.equals("丑")&&dz2.equals("子")&&dz3.equals("亥"))
				)re="水";
		
		return re;
	}
	
	/**
	 * Example: 子, 辰 and 申 in any order give 水. No trio here is also a trio of dzsh, so no input
	 * matches both methods.
	 */
	public String dzshh(String dz1,String dz2,String dz3) {//三合局，任意顺序
		String re="NULL";
		if((dz1.equals("申")&&dz2.equals("子")&&dz3.equals("辰"))||(dz1.equals("申")&&dz2.equals("辰")&&dz3.equals("子"))
		 ||(dz1.equals("子")&&dz2.equals("申")&&dz3.equals("辰"))||(dz1.equals("子")&&dz2.equals("辰")&&dz3.equals("申"))
		 ||(dz1.equals("辰")&&dz2.equals("子")&&dz3.equals("申"))||(dz1.equals("辰")&&dz2.equals("申")&&dz3.equals("子"))
				)re="水";
		else if((dz1.equals("亥")&&dz2.equals("卯")&&dz3.equals("未"))||(dz1.equals("亥")&&dz2.equals("未")&&dz3.equals("卯"))
		 ||(dz1.equals("卯")&&dz2.equals("亥")&&dz3.equals("未"))||(dz1.equals("卯")&&dz2.equals("未")&&dz3.equals("亥"))
		 ||(dz1.equals("未")&&dz2.equals("卯")&&dz3.equals("亥"))||(dz1.equals("未")&&dz2.equals("亥")&&dz3.equals("卯"))
				)re="木";
		else if((dz1.equals("寅")&&dz2.equals("午")&&dz3.equals("戌"))||(dz1.equals("寅")&&dz2.equals("戌")&&dz3.equals("午"))
		 ||(dz1.equals("午")&&dz2.equals("寅")&&dz3.equals("戌"))||(dz1.equals("午")&&dz2.equals("戌")&&dz3.equals("寅"))
		 ||(dz1.equals("戌")&&dz2.equals("午")&&dz3.equals("寅"))||(dz1.equals("戌")&&dz2.equals("寅")&&dz3.equals("午"))
				)re="火";
		else if((dz1.equals("巳")&&dz2.equals("酉")&&dz3.equals("丑"))||(dz1.equals("巳")&&dz2.equals("丑")&&dz3.equals("酉"))
		 ||(dz1.equals("酉")&&dz2.equals("丑")&&dz3.equals("巳"))||(dz1.equals("酉")&&dz2.equals("巳")&&dz3.equals("丑"))
		 ||(dz1.equals("丑")&&dz2.equals("巳")&&dz3.equals("酉"))||(dz1.equals("丑")&&dz2.equals("酉")&&dz3.equals("巳"))
				)re="金";
		
		return re;
	}
	
	/**
	 * Each accepted pair is two members of a dzshh trio that include its middle branch (子, 卯, 午 or
	 * 酉). The two outer branches alone, such as 申 and 辰, return "NULL".
	 */
	public String dzbsh(String dz1,String dz2) {//半合
		String re="NULL";
		if((dz1.equals("申")&&dz2.equals("子"))||(dz1.equals("子")&&dz2.equals("申")))re="水";
		else if((dz1.equals("子")&&dz2.equals("辰"))||(dz1.equals("辰")&&dz2.equals("子")))re="水";
		else if((dz1.equals("亥")&&dz2.equals("卯"))||(dz1.equals("卯")&&dz2.equals("亥")))re="木";
		else if((dz1.equals("卯")&&dz2.equals("未"))||(dz1.equals("未")&&dz2.equals("卯")))re="木";
		else if((dz1.equals("寅")&&dz2.equals("午"))||(dz1.equals("午")&&dz2.equals("寅")))re="火";
		else if((dz1.equals("午")&&dz2.equals("戌"))||(dz1.equals("戌")&&dz2.equals("午")))re="火";
		else if((dz1.equals("巳")&&dz2.equals("酉"))||(dz1.equals("酉")&&dz2.equals("巳")))re="金";
		else if((dz1.equals("酉")&&dz2.equals("丑"))||(dz1.equals("丑")&&dz2.equals("酉")))re="金";
		
		return re;
	}
	
	/**
	 * Six unordered pairs, each checked in both orders; for example, 卯 with 戌 in either order
	 * gives 火. Anything else, including a branch paired with itself, gives "NULL".
	 */
	public String dzlh(String dz1,String dz2) {//六合
		String re="NULL";
		if((dz1.equals("子")&&dz2.equals("丑"))||(dz1.equals("丑")&&dz2.equals("子")))re="土";
		else if((dz1.equals("午")&&dz2.equals("未"))||(dz1.equals("未")&&dz2.equals("午")))re="土";
		else if((dz1.equals("寅")&&dz2.equals("亥"))||(dz1.equals("亥")&&dz2.equals("寅")))re="木";
		else if((dz1.equals("卯")&&dz2.equals("戌"))||(dz1.equals("戌")&&dz2.equals("卯")))re="火";
		else if((dz1.equals("辰")&&dz2.equals("酉"))||(dz1.equals("酉")&&dz2.equals("辰")))re="金";
		else if((dz1.equals("巳")&&dz2.equals("申"))||(dz1.equals("申")&&dz2.equals("巳")))re="水";
		
		return re;
	}

/**
 * 1 maps to 子 through 12 to 亥. Zero, negatives and values above 12 fall to default and return the
 * empty string.
 */
public String ysdz(int dz) {
	String re="";
	switch(dz) {
	 case 1: re="子";
	 break;
	 case 2:
		 re="丑";
	 break;
	 case 3:
		 re="寅";
	 break;
	 case 4:
		 re="卯";
	 break;
	 case 5:
		 re="辰";
	 break;
	 case 6:
		 re="巳";
	 break;
	 case 7:
		 re="午";
	 break;
	 case 8:
		 re="未";
	 break;
	 case 9:
		 re="申";
	 break;
	 case 10:
		 re="酉";
	 break;
	 case 11:
		 re="戌";
	 break;
	 case 12:
		 re="亥";
	 break;
	 default:break;		 
	}	
	return re;
}
/**
 * Inverse of ysdz(int) on the twelve branches: ysdz("寅") is 3 and ysdz(3) is 寅. Unknown text
 * returns 0.
 */
public int ysdz(String dz) { //返回 index+1，以便用 0 表示无此地支
	int re=0;
	if(dz.equals("子"))re=1;
	else if(dz.equals("丑"))re=2;
	else if(dz.equals("寅"))re=3;
	else if(dz.equals("卯"))re=4;
	else if(dz.equals("辰"))re=5;
	else if(dz.equals("巳"))re=6;
	else if(dz.equals("午"))re=7;
	else if(dz.equals("未"))re=8;
	else if(dz.equals("申"))re=9;
	else if(dz.equals("酉"))re=10;
	else if(dz.equals("戌"))re=11;
	else if(dz.equals("亥"))re=12;
	return re;
}

/**
 * Returns 阳 exactly for the branches ysdz numbers odd (子 is 1, 寅 is 3) and 阴 for the even ones.
 * Any other text returns null, unlike the "NULL" text of the relation methods.
 */
public String dzyy(String dz) {
	String re=null;
	if(dz.equals("子")||dz.equals("寅")||dz.equals("辰")||dz.equals("午")||dz.equals("申")||dz.equals("戌"))re="阳";
	else if(dz.equals("丑")||dz.equals("卯")||dz.equals("巳")||dz.equals("未")||dz.equals("酉")||dz.equals("亥"))
		re="阴";
	return re;
}
/**
 * Prints all twelve single-entry maps, then the third one, {寅=木}.
 */
public static void main(String[] args) {
	DZCDZMAP t=new DZCDZMAP();
	System.out.println(t.dzlist);
	System.out.println(t.dzlist.get(2));
}

}
