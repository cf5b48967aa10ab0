/*
 * Builds lookup tables that map each of the ten stem characters 甲 to 癸 to an element character,
 * held both as one map, tgmap, and as tglist, a list of ten single-entry maps in stem order. The
 * constructor fills all the tables, so they are ready as soon as an instance exists. The other
 * methods convert between a stem and its 1-based position, give a stem's 阳 or 阴 polarity, and name
 * the element produced by five fixed stem pairs.
 */
package cn.tordario.edu.Psychology.iching.hashmappk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TGCDZMAP {
	/**
	 * Each of these maps gets one entry and is appended to tglist in stem order, so list index i
	 * holds stem number i+1.
	 */
	Map<String, String> hashMap_1 = new HashMap<String, String>();
	Map<String, String> hashMap_2 = new HashMap<String, String>();
	Map<String, String> hashMap_3 = new HashMap<String, String>();
	Map<String, String> hashMap_4 = new HashMap<String, String>();
	Map<String, String> hashMap_5 = new HashMap<String, String>();
	Map<String, String> hashMap_6 = new HashMap<String, String>();
	Map<String, String> hashMap_7 = new HashMap<String, String>();
	Map<String, String> hashMap_8 = new HashMap<String, String>();
	Map<String, String> hashMap_9 = new HashMap<String, String>();
	Map<String, String> hashMap_10 = new HashMap<String, String>();
	/**
	 * Holds the same ten pairs as tglist, but in a single map for direct lookup by stem.
	 */
	public Map<String, String> tgmap = new HashMap<String, String>();
	public List<Map<String, String>> tglist = new ArrayList<Map<String, String>>();
	public TGCDZMAP() {
		hashMap_1.put("甲", "木");
		hashMap_2.put("乙", "木");
		hashMap_3.put("丙", "火");
		hashMap_4.put("丁", "火");
		hashMap_5.put("戊", "土");
		hashMap_6.put("己", "土");
		hashMap_7.put("庚", "金");
		hashMap_8.put("辛", "金");
		hashMap_9.put("壬", "水");
		hashMap_10.put("癸", "水");
		tglist.add(hashMap_1);
		tglist.add(hashMap_2);
		tglist.add(hashMap_3);
		tglist.add(hashMap_4);
		tglist.add(hashMap_5);
		tglist.add(hashMap_6);
		tglist.add(hashMap_7);
		tglist.add(hashMap_8);
		tglist.add(hashMap_9);
		tglist.add(hashMap_10);
		
		tgmap.put("甲", "木");
		tgmap.put("乙", "木");
		tgmap.put("丙", "火");
		tgmap.put("丁", "火");
		tgmap.put("戊", "土");
		tgmap.put("己", "土");
		tgmap.put("庚", "金");
		tgmap.put("辛", "金");
		tgmap.put("壬", "水");
		tgmap.put("癸", "水");
		
	}
	/**
	 * Argument order does not matter; for example, wh("己","甲") returns "土". Any pair outside the
	 * five listed, including the same stem twice, returns the string "NULL" rather than null.
	 */
	public String wh(String tg1,String tg2) {
		if((tg1.equals("甲") && tg2.equals("己" ))
				|| (tg2.equals("甲") && tg1.equals("己" ))) {
			return "土";
			}
		if((tg1.equals("乙") && tg2.equals("庚" ))
				|| (tg2.equals("乙") && tg1.equals("庚" ))) {
			return "金";
			}
		if((tg1.equals("丙") && tg2.equals("辛" ))
				|| (tg2.equals("丙") && tg1.equals("辛" ))) {
			return "水";
			}
		if((tg1.equals("丁") && tg2.equals("壬" ))
				|| (tg2.equals("丁") && tg1.equals("壬" ))) {
			return "木";
			}	
		if((tg1.equals("戊") && tg2.equals("癸" ))
				|| (tg2.equals("戊") && tg1.equals("癸" ))) {
			return "火";
			}
		return "NULL";
	}
	
	/**
	 * The inverse of ystg(String): ystg(3) gives 丙, and ystg("丙") gives 3. Any value outside 1 to
	 * 10 falls through the switch and returns the empty string.
	 */
	public String ystg(int tg) {
		String re="";
		switch (tg) {
		case 1:
		{
			re="甲";
			break;
		}
		case 2:
		{
			re="乙";
			break;
		}
		case 3:
		{
			re="丙";
			break;
		}
		case 4:
		{
			re="丁";
			break;
		}
		case 5:
		{
			re="戊";
			break;
		}
		case 6:
		{
			re="己";
			break;
		}
		case 7:
		{
			re="庚";
			break;
		}
		case 8:
		{
			re="辛";
			break;
		}
		case 9:
		{
			re="壬";
			break;
		}
		case 10:
		{
			re="癸";
			break;
		}
		}


		return re;
	}
	
	/**
	 * An unrecognised string returns 0, which ystg(int) maps back to the empty string.
	 */
	public int ystg(String tg) {
		if(tg.equals("甲")) {
			return 1;
		}

		if(tg.equals("乙")) {
			return 2;
		}
		if(tg.equals("丙")) {
			return 3;
		}
		if(tg.equals("丁")) {
			return 4;
		}
		if(tg.equals("戊")) {
			return 5;
		}
		if(tg.equals("己")) {
			return 6;
		}
		if(tg.equals("庚")) {
			return 7;
		}
		if(tg.equals("辛")) {
			return 8;
		}
		if(tg.equals("壬")) {
			return 9;
		}
		if(tg.equals("癸")) {
			return 10;
		}

		return 0;
	}
	/**
	 * Stems at odd positions (1, 3, 5, 7, 9) are 阳 and those at even positions are 阴. Any other
	 * input returns a real null, unlike the "NULL" string that wh returns.
	 */
	public String tgyy(String tg) {
		if(tg.equals("甲") || tg.equals("丙") || tg.equals("戊") || tg.equals("庚") 
				|| tg.equals("壬")) {
			return "阳";}

		if(tg.equals("乙") || tg.equals("丁") || tg.equals("己") || tg.equals("辛") 	
				|| tg.equals("癸")) {
			return "阴";
		}
		return null;
	}
	
	
	/**
	 * Prints the whole list, then index 2, which is the single-entry map for stem number 3, 丙=火.
	 */
	public static void main(String[] args) {
		TGCDZMAP t = new TGCDZMAP();
		System.out.println(t.tglist);
		System.out.println(t.tglist.get(2));
	}

}
