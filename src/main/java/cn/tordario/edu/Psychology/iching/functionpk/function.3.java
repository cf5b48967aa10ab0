package cn.tordario.edu.Psychology.iching.functionpk;

import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;

/**
 * Holds the working state for the lookup. dzwx and tgwx are static, so every instance of function
 * reads and writes the same two four-slot arrays.
 */
public class function {

	// ------------------------得到药诗-------------------------------------

	public String ys_1 = "";
	/**
	 * step_5 sets this to 5 before trying any pair, so it reads 5 whether the method ends in
	 * step_1_1, step_2_2 or step_6.
	 */
	int countX = 0;
	public static String[] dzwx = new String[4];
	public static String[] tgwx = new String[4];
	public IchingBase b;
	/**
	 * This is static and is never assigned in this class. It has to be set before step_5 runs, or
	 * the first dzlh call throws a NullPointerException.
	 */
	static DZCDZMAP dzmap;

	// 第五、六爻为地支或地支半合的情形
	// (1)四个地支皆与子元（或主元）五行相同（申子辰，亥卯未，寅午戍，巳酉丑 )
	/**
	 * 第五、六爻为地支或地支半合的情形 (1)四个地支皆与子元（或主元）五行相同（申子辰，亥卯未，寅午戍，巳酉丑 )
	 */
	public void step_5() {
        
		// Everything below calls equals on tgwx[0..3] and dzwx[0..3], so all eight slots have to
		// hold strings once this returns.
		wxcsh();
		
		int sameX = 0;          //与合化五行相同的地支个数
		int notSameX = -1;      //有一个地支不相同
		String dzlhwx ;
		
		countX = 5;
		// Six mz[1] pairs are tried in a fixed order: (0,1), (0,2), (0,3), (1,2), (1,3), (2,3).
		// The first pair that reaches three or four matches ends the method. A pair that stops at
		// two falls through to the next one. The string "NULL" marks no combination, and a Java
		// null result here would throw on equals.
		dzlhwx = dzmap.dzlh(b.mz[1][0], b.mz[1][1]);
		if (!dzlhwx.equals("NULL") && (tgwx[0].equals(dzlhwx) || tgwx[1].equals(dzlhwx))) {
			sameX = 2; //二个地支五行相同
			notSameX = -1;
			dzwx[0] = dzlhwx;
			dzwx[1] = dzlhwx;

			// A remaining position counts as matching only when its mz[1] entry repeats one of the
			// pair's entries. dzwx is not cleared between pairs, so a value left by an earlier
			// pair also counts if it equals this pair's element.
			if (b.mz[1][0].equals(b.mz[1][2]) || b.mz[1][1].equals(b.mz[1][2])) {
				dzwx[2] = dzlhwx;
			}
			if (b.mz[1][0].equals(b.mz[1][3]) || b.mz[1][1].equals(b.mz[1][3])) {
				dzwx[3] = dzlhwx;
			}
			
			// sameX starts at 2 for the pair and gains one for each matching remaining position.
			// notSameX keeps the last position that failed, so it names the single outsider
			// exactly when sameX is 3. Example: pair (0,1) passes, position 2 matches and position
			// 3 does not, giving sameX 3 and notSameX 3.
			if (dzwx[2].equals(dzlhwx)) sameX++;
			else notSameX = 2;

			if (dzwx[3].equals(dzlhwx)) sameX++;
			else notSameX = 3;

			if (sameX == 4) {
				ys_1 = dzlhwx;
				step_1_1(dzlhwx);
				return;
			} else if (sameX == 3) {
				// The outsider is tried against its neighbouring mz[1] entry, the left neighbour
				// first. Position 0 has only its right neighbour and position 3 only its left. A
				// half combination counts only if its element equals dzlhwx, so the value passed
				// to step_1_1 always equals dzlhwx.
				String dzbshwx = null;
				// 只有一个未标定
				switch (notSameX) {
				case 0:
					// 第一爻半合
					dzbshwx =dzmap. dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[0] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 1:
					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 2:
					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 =  dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 3:
					// 第四爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[3] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				}// swtich

				// This is reached when the outsider forms no matching half combination with a
				// neighbour. The outsider's index goes along with the element.
				step_2_2(dzlhwx, notSameX);
				return;

			}

		}
		// (2)四个地支皆与子元（或主元）五行相同（申子辰，亥卯未，寅午戍，巳酉丑 )
		dzlhwx = dzmap.dzlh(b.mz[1][0], b.mz[1][2]);
		// This follows the same procedure with the pair at positions 0 and 2, checked against
		// tgwx[1] and tgwx[2], and with positions 1 and 3 tallied.
		if (!dzlhwx.equals("NULL") && (tgwx[1].equals(dzlhwx) || tgwx[2].equals(dzlhwx))) {
			sameX = 2; //二个地支五行相同
			notSameX = -1;
			dzwx[0] = dzlhwx;
			dzwx[2] = dzlhwx;

			if (b.mz[1][0].equals(b.mz[1][1]) || b.mz[1][2].equals(b.mz[1][1])) {
				dzwx[1] = dzlhwx;
			}
			if (b.mz[1][0].equals(b.mz[1][3]) || b.mz[1][2].equals(b.mz[1][3])) {
				dzwx[3] = dzlhwx;
			}

			if (dzwx[1].equals(dzlhwx))
				sameX++;
			else
				notSameX = 1;

			if (dzwx[3].equals(dzlhwx))
				sameX++;
			else
				notSameX = 3;

			if (sameX == 4) {
				ys_1 = dzlhwx;
				step_1_1(dzlhwx);
				return;
			} else if (sameX == 3) {
				String dzbshwx = null;
				// 只有一个未标定

				switch (notSameX) {
				case 0:
					// 第一爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[0] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 1:
					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 2:
					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 3:
					// 第四爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[3] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;						
					}
					break;
				}// swtich

				step_2_2(dzlhwx, notSameX);
				return;

			}

		}
		// （3）
		dzlhwx = dzmap.dzlh(b.mz[1][0], b.mz[1][3]);
		// Here the pair is at positions 0 and 3, checked against tgwx[0] and tgwx[3], and
		// positions 1 and 2 are tallied.
		if (!dzlhwx.equals("NULL") && (tgwx[0].equals(dzlhwx) || tgwx[3].equals(dzlhwx))) {
			sameX = 2; //二个地支五行相同
			notSameX = -1;
			dzwx[0] = dzlhwx;
			dzwx[3] = dzlhwx;

			if (b.mz[1][0].equals(b.mz[1][1]) || b.mz[1][3].equals(b.mz[1][1])) {
				dzwx[1] = dzlhwx;
			}
			if (b.mz[1][0].equals(b.mz[1][2]) || b.mz[1][3].equals(b.mz[1][2])) {
				dzwx[2] = dzlhwx;
			}
			
			if (dzwx[1].equals(dzlhwx))
				sameX++;
			else
				notSameX = 1;

			if (dzwx[2].equals(dzlhwx))
				sameX++;
			else
				notSameX = 2;

			if (sameX == 4) {
				ys_1 = dzlhwx;
				step_1_1(dzlhwx);
				return;
			} else if (sameX == 3) {
				String dzbshwx = null;
				// 只有一个未标定
				
				switch (notSameX) {
				case 0:
					// 第一爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[0] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 1:
					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					
					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 2:
					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 3:
					// 第四爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[3] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				}// swtich

				step_2_2(dzlhwx, notSameX);
				return;

			}

		}

		// （4）
		dzlhwx = dzmap.dzlh(b.mz[1][1], b.mz[1][2]);
		// Here the pair is at positions 1 and 2, and positions 0 and 3 are tallied.
		if (!dzlhwx.equals("NULL") && (tgwx[1].equals(dzlhwx) || tgwx[2].equals(dzlhwx))) {
			sameX = 2; //二个地支五行相同
			notSameX = -1;
			dzwx[1] = dzlhwx;
			dzwx[2] = dzlhwx;

			if (b.mz[1][1].equals(b.mz[1][0]) || b.mz[1][2].equals(b.mz[1][0])) {
				dzwx[0] = dzlhwx;
			}
			if (b.mz[1][1].equals(b.mz[1][3]) || b.mz[1][2].equals(b.mz[1][3])) {
				dzwx[3] = dzlhwx;
			}
			
			
			if (dzwx[0].equals(dzlhwx))
				sameX++;
			else
				notSameX = 0;

			if (dzwx[3].equals(dzlhwx))
				sameX++;
			else
				notSameX = 3;

			if (sameX == 4) {
				ys_1 = dzlhwx;
				step_1_1(dzlhwx);
				return;
			} else if (sameX == 3) {
				String dzbshwx = null;
				// 只有一个未标定
				switch (notSameX) {
				case 0:
					// 第一爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[0] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 1:
					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 2:
					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 3:
					// 第四爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[3] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				}// swtich

				step_2_2(dzlhwx, notSameX);
				return;

			}

		}
		// (5)四个地支皆与子元（或主元）五行相同（申子辰，亥卯未，寅午戍，巳酉丑 )
		dzlhwx = dzmap.dzlh(b.mz[1][1], b.mz[1][3]);
		// Here the pair is at positions 1 and 3, and positions 0 and 2 are tallied.
		if (!dzlhwx.equals("NULL") && (tgwx[1].equals(dzlhwx) || tgwx[3].equals(dzlhwx))) {
			sameX = 2; //二个地支五行相同
			notSameX = -1;
			dzwx[1] = dzlhwx;
			dzwx[3] = dzlhwx;

			if (b.mz[1][1].equals(b.mz[1][0]) || b.mz[1][3].equals(b.mz[1][0])) {
				dzwx[0] = dzlhwx;
			}
			if (b.mz[1][1].equals(b.mz[1][2]) || b.mz[1][3].equals(b.mz[1][2])) {
				dzwx[2] = dzlhwx;
			}
			
			if (dzwx[0].equals(dzlhwx))
				sameX++;
			else
				notSameX = 0;

			if (dzwx[2].equals(dzlhwx))
				sameX++;
			else
				notSameX = 2;

			if (sameX == 4) {
				ys_1 = dzlhwx;
				step_1_1(dzlhwx);
				return;
			} else if (sameX == 3) {
				String dzbshwx = null;
				// 只有一个未标定
				
				switch (notSameX) {
				case 0:
					// 第一爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[0] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 1:
					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 2:
					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 3:
					// 第四爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[3] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				}// swtich

				step_2_2(dzlhwx, notSameX);
				return;

			}

		}

		// （6）
		dzlhwx = dzmap.dzlh(b.mz[1][2], b.mz[1][3]);
		// This is the last pair, at positions 2 and 3, and positions 0 and 1 are tallied.
		if (!dzlhwx.equals("NULL") && (tgwx[2].equals(dzlhwx) || tgwx[3].equals(dzlhwx))) {
			
			sameX = 2; //二个地支五行相同
			notSameX = -1;
			
			dzwx[2] = dzlhwx;
			dzwx[3] = dzlhwx;

			if (b.mz[1][2].equals(b.mz[1][0]) || b.mz[1][3].equals(b.mz[1][0])) {
				dzwx[0] = dzlhwx;
			}
			if (b.mz[1][2].equals(b.mz[1][1]) || b.mz[1][3].equals(b.mz[1][1])) {
				dzwx[1] = dzlhwx;
			}
			if (dzwx[0].equals(dzlhwx))
				sameX++;
			else
				notSameX = 0;

			if (dzwx[1].equals(dzlhwx))
				sameX++;
			else
				notSameX = 1;

			if (sameX == 4) {
				ys_1 = dzlhwx;
				step_1_1(dzlhwx);
				return;
			} else if (sameX == 3) {
				String dzbshwx = null;
				// 只有一个未标定
				
				switch (notSameX) {
				case 0:
					// 第一爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[0] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 1:
					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第二爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[1] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 2:
					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}

					// 第三爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[2] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				case 3:
					// 第四爻半合
					dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
					if (!dzbshwx.equals("NULL") && dzlhwx.equals(dzbshwx)) {
						dzwx[3] = dzlhwx;
						ys_1 = dzlhwx;
						step_1_1(dzbshwx);
						return;
					}
					break;
				}// swtich

				step_2_2(dzlhwx, notSameX);
				return;

			}

		}
		// This is reached only when every pair either formed no combination matching its tgwx
		// entries or tallied just two matches.
		step_6();

	}

}
