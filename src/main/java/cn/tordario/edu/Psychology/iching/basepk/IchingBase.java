/*
 * Holds one chart of four pillars as an array of eight strings: a stem in row 0 and a branch in
 * row 1 of each column. Three constructors fill it. One copies a hard-coded set picked by an
 * index. One looks up each of the eight entries from integer codes through two map objects. One
 * leaves the array empty. The array is public and no constructor checks it afterwards, so code
 * that reads it must allow for null entries.
 */
package cn.tordario.edu.Psychology.iching.basepk;

import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;

public class IchingBase {
		// mz[0] holds the heavenly stems, mz[1] the earthly branches of the year, month, day and hour pillars
		public String mz[][] = new String[2][4];
		
		/*
		 * Preset stem/branch pillars selected by index
		 * */
		public IchingBase(int g){
			// Each case writes all eight entries, with columns 0 to 3 for year, month, day and
			// hour. A g with no case label, such as 0, 34 or 41, matches nothing and leaves every
			// entry null, since there is no default. For example, g = 7 yields year 甲寅, month 丙寅,
			// day 甲申 and hour 戊辰.
			switch(g){
			case 1:
				mz[0][0]="甲";mz[1][0]="戌";
				mz[0][1]="辛";mz[1][1]="未";
				mz[0][2]="乙";mz[1][2]="卯";
				mz[0][3]="乙";mz[1][3]="酉";
				// Each break keeps the following case from running and overwriting the entries
				// just written.
				break;
			case 2:
				mz[0][0]="丙";mz[1][0]="子";
				mz[0][1]="戊";mz[1][1]="戌";
				mz[0][2]="戊";mz[1][2]="子";
				mz[0][3]="丁";mz[1][3]="巳";
				break;
			case 3:
				mz[0][0]="丁";mz[1][0]="丑";
				mz[0][1]="甲";mz[1][1]="辰";
				mz[0][2]="丁";mz[1][2]="酉";
				mz[0][3]="庚";mz[1][3]="子";
				break;
			case 4:
				mz[0][0]="丁";mz[1][0]="丑";
				mz[0][1]="癸";mz[1][1]="卯";
				mz[0][2]="丁";mz[1][2]="未";
				mz[0][3]="丙";mz[1][3]="午";
				break;
			case 5:
				mz[0][0]="庚";mz[1][0]="寅";
				mz[0][1]="乙";mz[1][1]="酉";
				mz[0][2]="辛";mz[1][2]="亥";
				mz[0][3]="丁";mz[1][3]="酉";
				break;
			case 6:
				mz[0][0]="辛";mz[1][0]="酉";
				mz[0][1]="丁";mz[1][1]="酉";
				mz[0][2]="丙";mz[1][2]="申";
				mz[0][3]="丁";mz[1][3]="酉";
				break;
			case 7:
				mz[0][0]="甲";mz[1][0]="寅";
				mz[0][1]="丙";mz[1][1]="寅";
				mz[0][2]="甲";mz[1][2]="申";
				mz[0][3]="戊";mz[1][3]="辰";
				break;
			case 8:
				mz[0][0]="己";mz[1][0]="巳";
				mz[0][1]="丁";mz[1][1]="卯";
				mz[0][2]="壬";mz[1][2]="午";
				mz[0][3]="乙";mz[1][3]="巳";
				break;
			case 9:
				mz[0][0]="辛";mz[1][0]="巳";
				mz[0][1]="辛";mz[1][1]="丑";
				mz[0][2]="丙";mz[1][2]="戌";
				mz[0][3]="丁";mz[1][3]="酉";
				break;
			case 10:
				mz[0][0]="庚";mz[1][0]="申";
				mz[0][1]="乙";mz[1][1]="酉";
				mz[0][2]="丙";mz[1][2]="申";
				mz[0][3]="辛";mz[1][3]="卯";
				break;
			case 11:
				mz[0][0]="戊";mz[1][0]="辰";
				mz[0][1]="甲";mz[1][1]="寅";
				mz[0][2]="乙";mz[1][2]="卯";
				mz[0][3]="乙";mz[1][3]="酉";
				break;
			case 12:
				mz[0][0]="庚";mz[1][0]="寅";
				mz[0][1]="己";mz[1][1]="卯";
				mz[0][2]="庚";mz[1][2]="申";
				mz[0][3]="甲";mz[1][3]="申";
				break;
			case 13:
				mz[0][0]="戊";mz[1][0]="申";
				mz[0][1]="辛";mz[1][1]="酉";
				mz[0][2]="壬";mz[1][2]="辰";
				mz[0][3]="甲";mz[1][3]="辰";
				break;
			case 14:
				mz[0][0]="甲";mz[1][0]="申";
				mz[0][1]="丙";mz[1][1]="子";
				mz[0][2]="辛";mz[1][2]="未";
				mz[0][3]="癸";mz[1][3]="巳";
				break;
			case 15:
				mz[0][0]="癸";mz[1][0]="丑";
				mz[0][1]="乙";mz[1][1]="丑";
				mz[0][2]="壬";mz[1][2]="子";
				mz[0][3]="辛";mz[1][3]="丑";
				break;
			case 16:
				mz[0][0]="壬";mz[1][0]="辰";
				mz[0][1]="庚";mz[1][1]="戌";
				mz[0][2]="辛";mz[1][2]="酉";
				mz[0][3]="丙";mz[1][3]="申";
				break;
			case 17:
				mz[0][0]="庚";mz[1][0]="寅";
				mz[0][1]="癸";mz[1][1]="未";
				mz[0][2]="戊";mz[1][2]="午";
				mz[0][3]="甲";mz[1][3]="寅";
				break;
			case 18:
				mz[0][0]="癸";mz[1][0]="卯";
				mz[0][1]="甲";mz[1][1]="寅";
				mz[0][2]="乙";mz[1][2]="未";
				mz[0][3]="己";mz[1][3]="卯";
				break;
			case 19:
				mz[0][0]="甲";mz[1][0]="寅";
				mz[0][1]="乙";mz[1][1]="亥";
				mz[0][2]="乙";mz[1][2]="亥";
				mz[0][3]="丁";mz[1][3]="丑";
				break;
			case 20:
				mz[0][0]="戊";mz[1][0]="戌";
				mz[0][1]="甲";mz[1][1]="寅";
				mz[0][2]="己";mz[1][2]="巳";
				mz[0][3]="甲";mz[1][3]="戌";
				break;
			case 21:
				mz[0][0]="癸";mz[1][0]="卯";
				mz[0][1]="甲";mz[1][1]="寅";
				mz[0][2]="甲";mz[1][2]="辰";
				mz[0][3]="甲";mz[1][3]="子";
				break;
			case 22:
				mz[0][0]="壬";mz[1][0]="子";
				mz[0][1]="壬";mz[1][1]="子";
				mz[0][2]="丙";mz[1][2]="申";
				mz[0][3]="甲";mz[1][3]="辰";
				break;
			case 23:
				mz[0][0]="己";mz[1][0]="未";
				mz[0][1]="甲";mz[1][1]="戌";
				mz[0][2]="庚";mz[1][2]="申";
				mz[0][3]="戊";mz[1][3]="寅";
				break;
			case 24:
				mz[0][0]="壬";mz[1][0]="戌";
				mz[0][1]="辛";mz[1][1]="亥";
				mz[0][2]="丙";mz[1][2]="申";
				mz[0][3]="癸";mz[1][3]="巳";
				break;
			case 25:
				mz[0][0]="甲";mz[1][0]="申";
				mz[0][1]="丙";mz[1][1]="子";
				mz[0][2]="辛";mz[1][2]="未";
				mz[0][3]="癸";mz[1][3]="巳";
				break;
			case 26:
				mz[0][0]="甲";mz[1][0]="申";
				mz[0][1]="丙";mz[1][1]="子";
				mz[0][2]="庚";mz[1][2]="申";
				mz[0][3]="甲";mz[1][3]="申";
				break;
			case 27:
				mz[0][0]="甲";mz[1][0]="申";
				mz[0][1]="丙";mz[1][1]="子";
				mz[0][2]="丙";mz[1][2]="子";
				mz[0][3]="丁";mz[1][3]="酉";
				break;
			// This case has the same pillars as case 1. Likewise, 30 repeats 2, 36 repeats 3, 32
			// repeats 4, 39 repeats 5, 40 repeats 6, 25 repeats 14 and 33 repeats 24, so editing
			// one case of such a pair does not change the other.
			case 28:
				mz[0][0]="甲";mz[1][0]="戌";
				mz[0][1]="辛";mz[1][1]="未";
				mz[0][2]="乙";mz[1][2]="卯";
				mz[0][3]="乙";mz[1][3]="酉";
				break;
			case 29:
				mz[0][0]="丙";mz[1][0]="子";
				mz[0][1]="庚";mz[1][1]="子";
				mz[0][2]="癸";mz[1][2]="巳";
				mz[0][3]="甲";mz[1][3]="寅";
				break;
			case 30:
				mz[0][0]="丙";mz[1][0]="子";
				mz[0][1]="戊";mz[1][1]="戌";
				mz[0][2]="戊";mz[1][2]="子";
				mz[0][3]="丁";mz[1][3]="巳";
				break;
			case 31:
				mz[0][0]="甲";mz[1][0]="戌";
				mz[0][1]="壬";mz[1][1]="申";
				mz[0][2]="甲";mz[1][2]="戌";
				mz[0][3]="壬";mz[1][3]="申";
				break;
			case 32:
				mz[0][0]="丁";mz[1][0]="丑";
				mz[0][1]="癸";mz[1][1]="卯";
				mz[0][2]="丁";mz[1][2]="未";
				mz[0][3]="丙";mz[1][3]="午";
				break;
			case 33:
				mz[0][0]="壬";mz[1][0]="戌";
				mz[0][1]="辛";mz[1][1]="亥";
				mz[0][2]="丙";mz[1][2]="申";
				mz[0][3]="癸";mz[1][3]="巳";
				break;
			case 35:
				mz[0][0]="戊";mz[1][0]="寅";
				mz[0][1]="丙";mz[1][1]="辰";
				mz[0][2]="庚";mz[1][2]="戌";
				mz[0][3]="壬";mz[1][3]="午";
				break;
			case 36:
				mz[0][0]="丁";mz[1][0]="丑";
				mz[0][1]="甲";mz[1][1]="辰";
				mz[0][2]="丁";mz[1][2]="酉";
				mz[0][3]="庚";mz[1][3]="子";
				break;
			case 37:
				mz[0][0]="丁";mz[1][0]="丑";
				mz[0][1]="辛";mz[1][1]="亥";
				mz[0][2]="庚";mz[1][2]="辰";
				mz[0][3]="丁";mz[1][3]="亥";
				break;
			case 38:
				mz[0][0]="辛";mz[1][0]="亥";
				mz[0][1]="乙";mz[1][1]="未";
				mz[0][2]="癸";mz[1][2]="亥";
				mz[0][3]="戊";mz[1][3]="午";
				break;
			case 39:
				mz[0][0]="庚";mz[1][0]="寅";
				mz[0][1]="乙";mz[1][1]="酉";
				mz[0][2]="辛";mz[1][2]="亥";
				mz[0][3]="丁";mz[1][3]="酉";
				break;
			case 40:
				mz[0][0]="辛";mz[1][0]="酉";
				mz[0][1]="丁";mz[1][1]="酉";
				mz[0][2]="丙";mz[1][2]="申";
				mz[0][3]="丁";mz[1][3]="酉";
				break;	
			}
			
		}
		
		/**
		 * Takes four code pairs in year, month, day, hour order. The first code of each pair goes
		 * through ystg into row 0 and the second through ysdz into row 1 of the same column, so
		 * swapping the two arguments of a pair sends each code to the other lookup.
		 */
		public IchingBase(int nz,int nd,int yz,int yd,int rz,int rd,int sz,int sd){
			// New lookup objects are built on every call and dropped when the constructor returns;
			// nothing but the strings written into mz outlives the call.
			DZCDZMAP dzcdzmap=new DZCDZMAP();
			TGCDZMAP tgcdzmap=new TGCDZMAP();
			// For instance, the nz and nd arguments end up at mz[0][0] and mz[1][0], the year
			// column, holding whatever strings the two lookups return.
			mz[0][0]=tgcdzmap.ystg(nz);
			mz[1][0]=dzcdzmap.ysdz(nd);
			mz[0][1]=tgcdzmap.ystg(yz);
			mz[1][1]=dzcdzmap.ysdz(yd);
			mz[0][2]=tgcdzmap.ystg(rz);
			mz[1][2]=dzcdzmap.ysdz(rd);
			mz[0][3]=tgcdzmap.ystg(sz);
			mz[1][3]=dzcdzmap.ysdz(sd);		
			
		}
		
		/**
		 * Leaves all eight entries null, so the caller must assign the elements of mz before
		 * anything reads them.
		 */
		public IchingBase() {
			
		}
}
