package cn.tordario.edu.Psychology.iching.functionpk;
import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class function {

	/**
	 * Static, so shared by every instance. Both arrays must hold the four pillar elements, index 0
	 * for year through 3 for hour, before the step methods run.
	 */
	public static String[] dzwx = new String[4];
	public static String[] tgwx = new String[4];
	public IchingBase b;

	int xx = 0;

	/**
	 * 
	 * @param kxhwx
	 * @param gz
	 *            0、干 1、支
	 * @param z
	 *            0、年 1、月 2、日 3、时
	 * @return
	 * 
	 *         0、根 1、禒 2、花 3、果
	 */
	public double step_9_1(String kxhwx, int gz, int z) {
		double re = 0;

		// 对干的影响
		double tgSC = 0;
		// 对支的影响
		double dzSC = 0;

		// 第1步 计算属性对各柱干生克
		if (gz == 0) {
			WXSKGX wxskgx_ = new WXSKGX();
			int gx_ = wxskgx_.skgx_(tgwx[z], dzwx[z]);
			// A relation outside 1 to 5 leaves tgSC at 0, and every later scaling keeps it at 0.
			switch (gx_) {
			case 1:
				// 干的影响值为
				tgSC = 27.0;
				break;
			case 2:
				// 干的影响值为
				tgSC = 36.0;
				break;
			case 3:
				// 干的影响值为
				tgSC = 25.200000000000003;
				break;
			case 4:
				// 干的影响值为
				tgSC = 18.0;
				break;
			case 5:
				// 干的影响值为
				tgSC = 36.0;
				break;
			}
			System.out.println("+++++" + tgSC);
			// Year and hour compare with one neighbour only, and relation 5 leaves the value
			// unchanged. Month and day add two adjustments into lg, where relation 5 adds 1.00
			// each time. With a base of 27, lg = -0.25 + 0.25 keeps 27, while relation 5 on both
			// sides gives 81.
			switch (z) {
			// 年
			case 0:
				// 根和禒的生克关系的影响
				int gx_t = wxskgx_.skgx_(tgwx[0], tgwx[1]);
				switch (gx_t) {
				case 1:
					tgSC = tgSC - tgSC * 0.25;
					break;
				case 2:
					tgSC = tgSC + tgSC * 0.25;
					break;
				case 3:
					tgSC = tgSC - tgSC * 0.3;
					break;
				case 4:
					tgSC = tgSC - tgSC * 0.5;
					break;
				case 5:
					// 无影响
					break;
				}
				break;
			// 月
			case 1:
				// 禒和根、花的生克关系的影响
				double lg = 0;
				// 看禒与根
				gx_t = wxskgx_.skgx_(tgwx[1], tgwx[0]);
				switch (gx_t) {
				case 1:
					lg = -0.25;
					break;
				case 2:
					lg = 0.25;
					break;
				case 3:
					lg = -0.3;
					break;
				case 4:
					lg = -0.5;
					break;
				case 5:
					lg = 1.00;
					break;
				}
				// 看禒与花
				gx_t = wxskgx_.skgx_(tgwx[1], tgwx[2]);
				switch (gx_t) {
				case 1:
					lg = lg - 0.25;
					break;
				case 2:
					lg = lg + 0.25;
					break;
				case 3:
					lg = lg - 0.3;
					break;
				case 4:
					lg = lg - 0.5;
					break;
				case 5:
					lg = lg + 1.00;
					break;
				}
				// 对干的影响值 新的计算方式
				tgSC = tgSC + lg * tgSC;
				break;
			// 日
			case 2:
				// 花和禒、果的生克关系的影响
				lg = 0;
				// 看花与禒
				gx_t = wxskgx_.skgx_(tgwx[2], tgwx[1]);
				switch (gx_t) {
				case 1:
					lg = -0.25;
					break;
				case 2:
					lg = 0.25;
					break;
				case 3:
					lg = -0.3;
					break;
				case 4:
					lg = -0.5;
					break;
				case 5:
					lg = 1.00;
					break;
				}
				// 看花与果
				gx_t = wxskgx_.skgx_(tgwx[2], tgwx[3]);
				switch (gx_t) {
				case 1:
					lg = lg - 0.25;
					break;
				case 2:
					lg = lg + 0.25;
					break;
				case 3:
					lg = lg - 0.3;
					break;
				case 4:
					lg = lg - 0.5;
					break;
				case 5:
					lg = lg + 1.00;
					break;
				}
				// 对干的影响值 新的计算方式
				tgSC = tgSC + lg * tgSC;
				break;
			// 时
			case 3:
				// 果和花的生克关系的影响
				gx_t = wxskgx_.skgx_(tgwx[3], tgwx[2]);
				switch (gx_t) {
				case 1:
					tgSC = tgSC - tgSC * 0.25;
					break;
				case 2:
					tgSC = tgSC + tgSC * 0.25;
					break;
				case 3:
					tgSC = tgSC - tgSC * 0.3;
					break;
				case 4:
					tgSC = tgSC - tgSC * 0.5;
					break;
				case 5:
					// 无影响
					break;
				}

				break;
			}

			System.out.println("干：（" + kxhwx + "========）" + tgSC);
			re = tgSC;
		}

		if (gz == 1) {
			// 第2步 计算属性对各柱支生克
			double dzxs = 0;
			WXSKGX wxskgx_ = new WXSKGX();
			int gx_ = wxskgx_.skgx_(tgwx[z], dzwx[z]);
			switch (gx_) {
			case 1:
				// 干和支的影响系数
				dzxs = 1;
				break;
			case 2:
				// 干和支的影响系数
				dzxs = 0.75;
				break;
			case 3:
				// 干和支的影响系数
				dzxs = 0.5;
				break;
			case 4:
				// 干和支的影响系数
				dzxs = 0.75;
				break;
			case 5:
				// 干和支的影响系数
				dzxs = 1;
				break;
			}

			System.out.println("支：（" + kxhwx + "）" + dzSC);
			// 柱支的影响沿用第二步的方法，并乘以一个系数，系数由该柱干支的生克关系决定
			// z=根禒花果
			dzSC = step_9_2(z, kxhwx)[z] * dzxs;

			System.out.println(dzSC + "+++++++++++++++++++++++++++++++++++");

			re = dzSC;

		}

		return re;
	}

	public String ys_1 = "";
	public String ys_2 = "";
	public String ys_3 = "";

	/**
	 * 根据第一步的数据，分析得出用神
	 * 
	 * @param X
	 */
	public void step_9(double X) {
		System.out.println(X);
		// ys_3 is set only in the upper branch and never cleared, so a low X keeps the ys_3 from
		// an earlier call.
		if (X < 120) {
			WXSKGX wxskgx = new WXSKGX();
			// 轻干弱 要取印比
			ys_1 = wxskgx.gxskt(tgwx[2], 2);
			// 重印轻比
			ys_2 = wxskgx.gxskt(tgwx[2], 5);
		} else {
			WXSKGX wxskgx = new WXSKGX();
			// 中干旺 要取食商财
			ys_1 = wxskgx.gxskt(tgwx[2], 4);
			// 重食伤轻材
			ys_2 = wxskgx.gxskt(tgwx[2], 1);
			// 清食伤轻材
			ys_3 = wxskgx.gxskt(tgwx[2], 3);
		}
	}	

	/**
	 * 返回与kxh相同的天干或地支五行所在的位置
	 * 
	 * @param tgdz
	 *            0-tg 1-dz
	 */
	public ArrayList<Integer> isHaskxhoftg(String kxh, int tgdz) {
		// Indices come back in ascending order with every match listed. An empty list means no
		// match or a tgdz other than 0 or 1. With tgdz 0 or 1, a null kxh throws.
		ArrayList<Integer> count = new ArrayList<>();
		if (tgdz == 0) {
			for (int i = 0; i < 4; i++) {
				if (kxh.equals(tgwx[i])) {
					count.add(i);
				}
			}
		}
		if (tgdz == 1) {
			for (int i = 0; i < 4; i++) {
				if (kxh.equals(dzwx[i])) {
					count.add(i);
				}
			}
		}

		return count;
	}
	
	// 大神1
	public String ys1 = "";
	// 大神2
	public String ys2 = "";
	// 大神3
	public String ys3 = "";
	// 大神1s
	public String ds1 = "";
	// 大神2s
	public String ds2 = "";
	// 大神3s
	public String ds3 = "";
	// 大运系数
	public double dsxx = 1;
	// 大神1数值
	public double ds1sc = 0;
	// 大神2数值
	public double ds2sc = 0;
	// 大神3数值
	public double ds3sc = 0;
	// 大神1数值位置
	public int ds1_index;
	// 大神2数值位置
	public int ds2_index;
	public double jzys = 0;
	// 八柱生扶系数
	Float lzxs = 0.9f;
	// 七柱生扶系数
	Float gzxs = 0.75f;
	// 六柱生扶系数
	Float yzxs = 0.6f;
	// 五柱生扶系数
	Float yyzxs = 0.45f;

	// 原神1数值
	public double ys1ys = 0;
	// 原神2数值
	public double ys2ys = 0;
	// 原神3数值
	public double ys3ys = 0;
	// 大运方阵
	public String[][] dyfzArray = new String[6][8];
	// 大神值
	public double[][] dsz = new double[3][8];
	// 原神分后值
	public double[] fbys = new double[8];
	// 大运系数
	public double[] dsx = new double[8];
	// 系数平均值
	public double dsxp;

	/**
	 * b must be set before calling, since dyfz reads b.mz directly.
	 */
	public void func(int year, int month, int day, int xb, int yyear,
			int ymonth, int yday) {
		// 求大运方阵
		try {
			dyfz(b, year, month, day, xb, yyear, ymonth, yday);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Column 0 is not filled here. The third row is filled only when ys_3 is non-empty.
		for (int j = 1; j < 8; j++) {
			// 大运的分别因子值
			dsz[0][j] = wzfz(dyfzArray[0][j], dyfzArray[1][j], b, ys1);
			dsz[1][j] = wzfz(dyfzArray[0][j], dyfzArray[1][j], b, ys2);
			if (ys_3 != null && !ys_3.equals("")) {
				dsz[2][j] = wzfz(dyfzArray[0][j], dyfzArray[1][j], b, ys3);
			}
		}

		// 重大神
		dsfunction();

		// 求原神值
		ys1ys = szfz(b, ys1);
		ys2ys = szfz(b, ys2);
		if (ys_3 != null && !ys_3.equals("")) {
			ys3ys = szfz(b, ys3);
		} else {
			ys3ys = 0;
		}

		jzys = ys1ys + ys2ys + ys3ys;

		for (int i = 0; i < 8; i++) {
			// 合计值
			fbys[i] = dsz[ds1_index][i] + dsz[ds2_index][i];

			// 系数
			dsx[i] = (dsxx * fbys[i]) / jzys;
		}

		// 均值 取第2到第6步大运
		// 大神(分别因子)的数值为 ds1sc ds2sc ds3sc
		dsxp = (dsx[1] + dsx[2] + dsx[3] + dsx[4] + dsx[5]) / 5;
		System.out.println(dsxp + "=========");

		// 命局表述
		if (dsxp >= 1.20) {
			mjdes = "你的命局与运程配合极佳，好命配佳运。";
		}
		if (dsxp < 1.20 && dsxp >= 1.1) {
			mjdes = "你的命局与运程配合好，一副好命。";
		}
		if (dsxp < 1.1 && dsxp >= 1.0) {
			mjdes = "你的命局与运程配合较好，需注意顺应时局。";
		}
		if (dsxp < 1.0) {
			mjdes = "你的命局与运程配合一般，需注意顺应时局，调整自己。";
		}

		// 运程表述
		// 大运对比大神的值
		// 全 好运

		if (dsx[2] > dsxp && dsx[3] > dsxp && dsx[4] > dsxp) {
			zydes = "从" + dyfzArray[3][2] + "起30年行好运，从" + dyfzArray[3][5] + "起行运平平。";
		}

		if (dsx[2] > dsxp && dsx[3] > dsxp && dsx[4] < dsxp) {
			// 末运表述
			zydes = "从" + dyfzArray[3][2] + "岁起20年行好运，从" + dyfzArray[3][4]
					+ "岁起行运平平。";
		}

		if (dsx[2] > dsxp && dsx[3] < dsxp && dsx[4] < dsxp)

		{
			zydes = "从" + dyfzArray[3][2] + "岁起10年行好运，从" + dyfzArray[3][3]
					+ "岁起行运平平。";
		}

		if (dsx[2] > dsxp && dsx[3] < dsxp && dsx[4] > dsxp)

		{
			zydes = "总体行运不错，但从" + dyfzArray[3][3] + "岁起有10年行运平平，需注意顺应时局变化。";
		}

		if (dsx[2] < dsxp && dsx[3] < dsxp && dsx[4] < dsxp)

		{
			// 末运表述
			zydes = "从" + dyfzArray[3][5] + "岁起行好运，" + dyfzArray[3][5]
					+ "岁前行运平平。";
		}
		if (dsx[2] < dsxp && dsx[3] < dsxp && dsx[4] > dsxp)

		{
			// 末运表述
			zydes = "从" + dyfzArray[3][4] + "岁起行好运，" + dyfzArray[3][4]
					+ "岁前行运平平。";
		}

		if (dsx[2] < dsxp && dsx[3] > dsxp && dsx[4] > dsxp)

		{
			// 末运表述
			zydes = "从" + dyfzArray[3][3] + "岁起20年行好运，" + "从" + dyfzArray[3][5]
					+ "岁起行运平平。";
		}

		if (dsx[2] < dsxp && dsx[3] > dsxp && dsx[4] < dsxp)

		{
			// 末运表述
			zydes = "从" + dyfzArray[3][3] + "岁起有10年行好运，注意捕捉机会，加倍努力。";
		}

		System.out.println(mjdes);

		System.out.println(zydes);

		System.out.println("===========================================");
		System.out.println("大运方阵");
		System.out.println(dyfzArray[0][0] + dyfzArray[0][1] + dyfzArray[0][2]
				+ dyfzArray[0][3] + dyfzArray[0][4] + dyfzArray[0][5]
				+ dyfzArray[0][6] + dyfzArray[0][7]);
		System.out.println(dyfzArray[1][0] + dyfzArray[1][1] + dyfzArray[1][2]
				+ dyfzArray[1][3] + dyfzArray[1][4] + dyfzArray[1][5]
				+ dyfzArray[1][6] + dyfzArray[1][7]);
		System.out.println("原神分步值之和");
		for (int i = 0; i < 8; i++) {
			System.out.println(i + "=" + fbys[i]);
		}
		System.out.println("大神系数均值" + dsxp);

		System.out.println("大运系数");
		System.out.println(dsx[1] + "," + dsx[2] + "," + dsx[3] + "," + dsx[4]
				+ "," + dsx[5]);
		System.out.println("===========================================");
	}

	// 重大神
	public void dsfunction() {
		// 0到2 的位置，就是1到3
		// 重大神只在3个里面取
		double[] num = new double[3];
		num[0] = 0;
		num[1] = 0;
		num[2] = 0;
		// Only steps 1 to 5 are scored. ds1 ends as the largest sum, ds2 the middle and ds3 the
		// smallest, while ds1_index and ds2_index pick the two dsz rows that func adds together.
		for (int i = 1; i <= 5; i++) {
			num[0] += dsz[0][i];
			num[1] += dsz[1][i];
			num[2] += dsz[2][i];
		}
		int max = 0;
		int min = 0;
		double x = num[0];
		double y = num[0];
		for (int i = 0; i < 3; i++) {
			if (x < num[i]) {
				x = num[i];
				max = i;
			}

			if (y > num[i]) {
				y = num[i];
				min = i;
			}
		}

		// Ties keep the earlier index. If all three sums are equal, both max and min are 0, no
		// inner case matches, and the ds fields keep their previous values.
		switch (max) {
		// 如果max是 0 ，那么第2 第3 个里面再比较
		case 0:
			switch (min) {
			case 1:
				ds1 = ys1;
				ds2 = ys3;
				ds3 = ys2;

				ds1sc = num[0];
				ds2sc = num[2];
				ds3sc = num[1];
				ds1_index = 0;
				ds2_index = 2;
				break;
			case 2:

				ds1 = ys1;
				ds2 = ys2;
				ds3 = ys3;

				ds1sc = num[0];
				ds2sc = num[1];
				ds3sc = num[2];
				ds1_index = 0;
				ds2_index = 1;
				break;
			}
			break;

		// 如果max是 1 ，那么第1 第3 个里面再比较
		case 1:
			switch (min) {
			case 0:
				ds1 = ys2;
				ds2 = ys3;
				ds3 = ys1;

				ds1sc = num[1];
				ds2sc = num[2];
				ds3sc = num[0];
				ds1_index = 1;
				ds2_index = 2;
				break;
			case 2:
				ds1 = ys2;
				ds2 = ys1;
				ds3 = ys3;
				ds1sc = num[1];
				ds2sc = num[0];
				ds3sc = num[2];
				ds1_index = 1;
				ds2_index = 0;
				break;
			}
			break;
		// 如果max是 2 ，那么第1 第2 个里面再比较
		case 2:
			switch (min) {
			case 0:
				ds1 = ys3;
				ds2 = ys2;
				ds3 = ys1;

				ds1sc = num[2];
				ds2sc = num[1];
				ds3sc = num[0];
				ds1_index = 2;
				ds2_index = 1;
				break;
			case 1:
				ds1 = ys3;
				ds2 = ys1;
				ds3 = ys2;

				ds1sc = num[2];
				ds2sc = num[0];
				ds3sc = num[1];
				ds1_index = 2;
				ds2_index = 0;
				break;
			}
			break;
		}
	}

	/**
	 * 
	 * @param stepindex
	 *            大运位置，从1开始
	 * @param ysnum
	 *            大神序号，从1开始
	 */
	public double hzgbdy(int stepindex, int ysnum) {
		double num = 0;
		// Both parameters are 1-based. The loop adds the same cell eight times, so the result is
		// eight times dsz[ysnum - 1][stepindex - 1].
		for (int i = 0; i < 8; i++) {
			num += dsz[ysnum - 1][stepindex - 1];
		}
		return num;
	}

	/*
	 * 根据公式求算大运方阵
	 */
	public void dyfz(IchingBase b, int year, int month, int day, int xb,
			int ylyear, int ylmonth, int ylday) throws ParseException {
		String ng = b.mz[0][0];
		// 年干
		TGCDZMAP tgcdzmap = new TGCDZMAP();
		DZCDZMAP dzcdzmap = new DZCDZMAP();
		String yy = tgcdzmap.tgyy(ng);
		// 阳年 阳年男 阴年女 存逆排
		if ((yy.equals("阴") && xb == 1) || (yy.equals("阳") && xb == -1)) {
			int tgnumber = tgcdzmap.ystg(b.mz[0][1]);
			// Reverse order. The stem steps back before it is stored, wrapping from 1 to 10, so
			// column 0 is already one step away from the pillar value. Branches wrap from 1 to 12
			// the same way.
			for (int i = 0; i < 8; i++) {
				// 根据干支，排大运
				if (tgnumber == 1) {
					tgnumber = 10;
				} else {
					tgnumber -= 1;
				}
				dyfzArray[0][i] = tgcdzmap.ystg(tgnumber);
			}

			int dznumber = dzcdzmap.ysdz(b.mz[1][1]);
			for (int i = 0; i < 8; i++) {
				// 根据干支，排大运
				if (dznumber == 1) {
					dznumber = 12;
				} else {
					dznumber -= 1;
				}
				dyfzArray[1][i] = dzcdzmap.ysdz(dznumber);
			}

			DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
			// Unpadded month and day values still parse because hyphens separate the fields.
			// SimpleDateFormat is lenient and uses the default time zone.
			Date d1 = dateFormat1.parse(ylyear + "-" + ylmonth + "-" + ylday);
			Date d2 = dateFormat1.parse(year + "-" + month + "-" + day);

			// Turns the day gap into a starting age at three days per year, rounding up only on a
			// remainder of 2: 13 days gives 4, and 14 days gives 5.
			int x = Math.abs(getIntervalDays(d2, d1));
			int xx = x / 3;
			if (x % 3 > 1) {
				xx += 1;
			}

			// Rows 3 and 4 hold the start age and start year of each ten-year step. With year 1990
			// and xx 5 they read 5, 15, 25… and 1995, 2005, 2015….
			int ye = year + xx;
			for (int i = 0; i < 8; i++) {
				dyfzArray[3][i] = xx + "";
				dyfzArray[4][i] = ye + "";
				ye = ye + 10;
				xx += 10;

			}
		} else
		// 正排 阴年男 阳年女
		if ((yy.equals("阳") && xb == 1) || (yy.equals("阴") && xb == -1)) {

			int tgnumber = tgcdzmap.ystg(b.mz[0][1]);
			for (int i = 0; i < 8; i++) {
				// 根据干支，排大运
				if (tgnumber == 10) {
					tgnumber = 1;
				} else {
					tgnumber += 1;
				}
				dyfzArray[0][i] = tgcdzmap.ystg(tgnumber);
			}

			int dznumber = dzcdzmap.ysdz(b.mz[1][1]);
			for (int i = 0; i < 8; i++) {
				// 根据干支，排大运
				if (dznumber == 12) {
					dznumber = 1;
				} else {
					dznumber += 1;
				}
				dyfzArray[1][i] = dzcdzmap.ysdz(dznumber);
			}

			DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
			Date d1 = dateFormat1.parse(ylyear + "-" + ylmonth + "-" + ylday);
			Date d2 = dateFormat1.parse(year + "-" + month + "-" + day);

			int x = Math.abs(getIntervalDays(d1, d2));
			int xx = x / 3;
			if (x % 3 > 1) {
				xx += 1;
			}

			int ye = year + xx;
			for (int i = 0; i < 8; i++) {
				dyfzArray[3][i] = xx + "";
				dyfzArray[4][i] = ye + "";
				ye = ye + 10;
				xx += 10;

			}
		}

	}

	public static int getIntervalDays(Date enddate, Date begindate) {

		long millisecond = enddate.getTime() - begindate.getTime();
		// Converts milliseconds to whole days, truncating toward zero, so a gap of 2.5 days gives
		// 2. The sign follows enddate minus begindate, and callers drop it with Math.abs.
		int day = (int) (((((millisecond / 24) / 60) / 60) / 1000));

		return day;
	}
	
	public String mjdes = "";
	public String zydes = "";
}
