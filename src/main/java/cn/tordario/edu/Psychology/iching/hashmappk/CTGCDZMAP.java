/*
 * Holds the hidden heavenly stems of each of the twelve earthly branches in two parallel forms
 * built by the constructor. ctglist keeps them as twelve single-entry maps in 子-to-亥 order, and
 * ctgmap keeps the same stems joined by commas. Both carry identical data, so an edit to one table
 * must be copied to the other.
 */
package cn.tordario.edu.Psychology.iching.hashmappk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTGCDZMAP {
/**
 * Position i holds the branch numbered i+1 by DZCDZMAP.ysdz, so ctglist.get(2) is the map for 寅.
 */
public List<Map<String, String[]>> ctglist =new ArrayList<Map<String,String[]>>();
/**
 * Values are comma-separated text; for example, 丑 maps to "己,癸,辛", and splitting on the comma
 * gives the same stems in the same order as the arrays.
 */
public HashMap<String, String> ctgmap=new HashMap<String, String>();
Map<String,String[]> hashMap_1=new HashMap<>();Map<String,String[]> hashMap_2=new HashMap<>();
Map<String,String[]> hashMap_3=new HashMap<>();Map<String,String[]> hashMap_4=new HashMap<>();
Map<String,String[]> hashMap_5=new HashMap<>();Map<String,String[]> hashMap_6=new HashMap<>();
Map<String,String[]> hashMap_7=new HashMap<>();Map<String,String[]> hashMap_8=new HashMap<>();
Map<String,String[]> hashMap_9=new HashMap<>();Map<String,String[]> hashMap_10=new HashMap<>();
Map<String,String[]> hashMap_11=new HashMap<>();Map<String,String[]> hashMap_12=new HashMap<>();

public CTGCDZMAP() {
	super();
	hashMap_1.put("子", new String[]{"癸"});
	hashMap_2.put("丑", new String[]{"己","癸","辛"});
	hashMap_3.put("寅", new String[]{"甲","丙","戊"});
	hashMap_4.put("卯", new String[]{"乙"});
	hashMap_5.put("辰", new String[]{"戊","乙","癸"});
	hashMap_6.put("巳", new String[]{"丙","戊","庚"});
	hashMap_7.put("午", new String[]{"丁","己"});
	hashMap_8.put("未", new String[]{"己","乙","丁"});
	hashMap_9.put("申", new String[]{"庚","壬","戊"});
	hashMap_10.put("酉", new String[]{"辛"});
	hashMap_11.put("戌", new String[]{"戊","辛","丁"});
	hashMap_12.put("亥", new String[]{"壬","甲"});
	
	ctgmap.put("子","癸");
	ctgmap.put("丑","己,癸,辛");
	ctgmap.put("寅","甲,丙,戊");
	ctgmap.put("卯","乙");
	ctgmap.put("辰","戊,乙,癸");
	ctgmap.put("巳","丙,戊,庚");
	ctgmap.put("午","丁,己");
	ctgmap.put("未","己,乙,丁");
	ctgmap.put("申","庚,壬,戊");
	ctgmap.put("酉","辛");
	ctgmap.put("戌","戊,辛,丁");
	ctgmap.put("亥","壬,甲");
	ctglist.add(hashMap_1);
	ctglist.add(hashMap_2);ctglist.add(hashMap_3);ctglist.add(hashMap_4);
	ctglist.add(hashMap_5);ctglist.add(hashMap_6);ctglist.add(hashMap_7);
	ctglist.add(hashMap_8);ctglist.add(hashMap_9);ctglist.add(hashMap_10);
	ctglist.add(hashMap_11);ctglist.add(hashMap_12);
}

	


public static void main(String[] args) {
	CTGCDZMAP t=new CTGCDZMAP();
	List<Map<String,List<String>>> show=new ArrayList<Map<String,List<String>>>();
	// Each array is wrapped by Arrays.asList so that printing shows the stems rather than the
	// array's identity string.
	for (Map<String,String[]> m:t.ctglist) for (Map.Entry<String,String[]> e:m.entrySet()) show.add(Map.of(e.getKey(),Arrays.asList(e.getValue())));
	System.out.println(show);
	// Prints the third entry, {寅=[甲, 丙, 戊]}.
	System.out.println(show.get(2));
}

}
