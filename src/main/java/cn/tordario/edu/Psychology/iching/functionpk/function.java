/*
 * Picks up to three result elements for a four-position chart, then scores them across eight steps
 * set ten years apart. A constructor turns row 0 of b.mz into stem elements in tgwx and row 1 into
 * branch elements in dzwx, keeping untouched copies in tgwx_y and dzwx_y. step_1 starts a chain in
 * which a step either finishes through step_1_1 or hands on to a later step; countX records the
 * current step so the shared helpers know where to continue, and the last resort is the point
 * scoring in step_8 and step_9. Steps 3 to 7 overwrite dzwx and tgwx with combined elements, and
 * wxcsh restores them before each new attempt. Afterwards the caller copies ys_1..ys_3 into
 * ys1..ys3, as main does, and func builds the step table with dyfz, scores every step with wzfz,
 * ranks the candidates in dsfunction and scores the chart alone with szfz.
 */
package cn.tordario.edu.Psychology.iching.functionpk;

import cn.tordario.edu.Psychology.bean.Ylgl;
import cn.tordario.edu.Psychology.dao.YlglDao;
import cn.tordario.edu.Psychology.dao.impl.YlglDaoImpl;
import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.CTGCDZMAP;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An instance carries one chart through the whole chain. The step methods pass most of their
 * results through fields (countX, dzwx, tgwx, ys_1..ys_3, fz, xx) rather than return values, so
 * they must run on the same instance, starting from step_1, and a second run on the same instance
 * starts from whatever the first one left behind.
 */
public class function {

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
	// 大神1数值
	public double ds1sc = 0;
	// 大神2数值
	public double ds2sc = 0;
	// 大神3数值
	public double ds3sc = 0;
	/**
	 * Sum of ys1ys, ys2ys and ys3ys, set by func. Every dsx entry is divided by it, so a zero
	 * total gives infinite or NaN coefficients under double arithmetic, and those then fail every
	 * comparison in the text selection.
	 */
	public double jzys=0;
	// 原神1数值
	public double ys1ys = 0;
	// 原神2数值
	public double ys2ys = 0;
	// 原神3数值
	public double ys3ys = 0;
	// 大运系数
	public double[] dsx = new double[8];
	/**
	 * Results of the step chain. step_1_1 and step_9 write all three; ys_3 is empty after the
	 * low-score branch of step_9, and func tests ys_3 to decide whether a third candidate is
	 * scored at all.
	 */
	public String ys_1="";
	public String ys_2="";
	public String ys_3="";
    /**
     * Total X from step_8, stored before step_9 turns it into result elements; it stays 0 when the
     * chain finishes earlier through step_1_1.
     */
    public double fz = 0;

    /**
     * Set at the start of step_1 to step_5; step_6 and step_7 leave it as it was. The helpers
     * step_2_2, step_2_3 and the others read it to pick the following step, e.g. a failed test
     * with countX 3 runs step_4.
     */
    int countX = 0;     //当前所处步骤号
	/**
	 * Working element for each branch position. Steps 3 to 6 write combined elements into some
	 * slots and wxcsh copies dzwx_y back. Constructing any other instance rewrites all four slots,
	 * so a chart must be run to the end before the next instance is built.
	 */
	public static String[] dzwx=new String[4];//存放4个地支地五行
    /**
     * Working element for each stem position. step_2_3, step_2_3_2 and step_7 overwrite slots when
     * a stem pair gives the wanted element, and step_8 scores whatever these slots hold at the
     * moment it runs.
     */
    public static String[] tgwx = new String[4];    //存储天干所取的五行
    /**
     * Written only by the constructors here, so they keep the elements of the chart as read;
     * wxcsh, wzfz and szfz rely on them being unchanged by the steps.
     */
    public String[] dzwx_y=new String[4];               //原始地支五行
    public String[] tgwx_y=new String[4];               //原始天干五行
    /**
     * Set by either constructor; every lookup in this class reads its mz array, row 0 feeding tgwx
     * and row 1 feeding dzwx.
     */
    public IchingBase b;
    /**
     * Static and replaced by the constructors, wzfz and szfz. The steps call its lookups and treat
     * the string "NULL" as the answer that nothing applies.
     */
    static DZCDZMAP dzmap;
    static TGCDZMAP tgmap;      //天干配地支映射表
    /**
     * Instance used for gxskt lookups by the step_2 helpers and by one pair in step_7; the other
     * methods create their own WXSKGX each time.
     */
    public WXSKGX wxsk;
	

    
    
    /**
     * Demo driver. It builds an instance, prints both rows of b.mz, runs the chain, and copies
     * ys_1..ys_3 into ys1..ys3 because func reads only the latter, then runs func and prints its
     * outputs.
     */
    public static void main(String[] args) 
    {
    	// These values go both to the DAO lookup and to func; xb is 1 here, and dyfz also
    	// recognises -1 as the other choice.
    	int year=1997;
    	int month=3;
    	int day=6;
    	int xb=1;
    	
    	function f=new function(32);
    	for(int i=0;i<4;i++)
    	{
    		System.out.print(f.b.mz[0][i]);
    	}
    	System.out.println();
    	for(int i=0;i<4;i++)
    	{
    		System.out.print(f.b.mz[1][i]);
    	}
    	

    	f.step_1();
    	System.out.println();
    	
    	System.out.println("========================输出结果=============");
    	System.out.println("第一用神:"+f.ys_1);
    	System.out.println("第二用神:"+f.ys_2);
    	System.out.println("第三用神:"+f.ys_3);
    	
    	f.ys1=f.ys_1;
    	f.ys2=f.ys_2;
    	f.ys3=f.ys_3;
    	
    	YlglDao ylgldao = new YlglDaoImpl();
    	// Takes the first row returned by getYlgls; an empty list makes get(0) throw
    	// IndexOutOfBoundsException. Its year, month and day become the second date that dyfz
    	// measures the day gap against.
    	Ylgl y=ylgldao.getYlgls(year, month, day, xb).get(0);
    	
    	f.func(year, month, day, xb, y.getYear(), y.getMonth(), y.getDay());
    	System.out.println("ds1:"+f.ds1+"="+f.ds1sc);
    	System.out.println("ds2:"+f.ds2+"="+f.ds2sc);
    	System.out.println("ds3:"+f.ds3+"="+f.ds3sc);
    	System.out.println("1ys="+f.ys1ys+"   "+"2ys="+f.ys2ys+"   "+"3ys="+f.ys3ys);
    	System.out.println("jzys="+f.jzys);
    	
    	// Prints dsx[1] to dsx[6] with the label i+1, so each printed label is one above the array
    	// index it shows.
    	for(int i=1;i<7;i++) {
    		System.out.println("dsx"+(i+1)+"="+f.dsx[i]);
    	}
	}
    
    /**
     * Builds the base from index, then for each of the four positions scans all 12 branch maps and
     * all 10 stem maps for that position's text. When several maps contain the key the last one
     * wins. When none does, dzwx_y keeps null and the static dzwx keeps the value left by an
     * earlier instance; the equals calls in the steps then throw NullPointerException on a null
     * slot.
     */
    public function(int index) 
    {
    	wxsk = new WXSKGX();
    	b = new IchingBase(index);
    		dzmap=new DZCDZMAP();
    		for(int i=0;i<4;i++)
    		{
    			for(int j=0;j<12;j++)
    			{
    				// Each branch map is tried with the text of position i; a map without that key
    				// returns null and is skipped.
    				if(dzmap.dzlist.get(j).get(b.mz[1][i])!=null)
    				{
    					dzwx[i]=dzmap.dzlist.get(j).get(b.mz[1][i]);
    					dzwx_y[i]=dzmap.dzlist.get(j).get(b.mz[1][i]);
    				}
    			}
    		}
    		tgmap=new TGCDZMAP();
    		for(int i=0;i<4;i++)
    		{
    			for(int j=0;j<10;j++)
    			{
    				if(tgmap.tglist.get(j).get(b.mz[0][i])!=null)
    				{
    					tgwx[i]=tgmap.tglist.get(j).get(b.mz[0][i]);
    					tgwx_y[i]=tgmap.tglist.get(j).get(b.mz[0][i]);
    				}
    			}
    		}
    }
    
    /**
     * Same lookups as the index constructor, applied to a base built elsewhere, so this instance
     * reads the caller's base rather than its own copy.
     */
    public function(IchingBase mybase)
    {    	
    	wxsk = new WXSKGX();
    	
    		b = mybase;
    		dzmap=new DZCDZMAP();
    		for(int i=0;i<4;i++)
    		{
    			for(int j=0;j<12;j++)
    			{
    				if(dzmap.dzlist.get(j).get(b.mz[1][i])!=null)
    				{
    					dzwx[i]=dzmap.dzlist.get(j).get(b.mz[1][i]);
    					dzwx_y[i]=dzmap.dzlist.get(j).get(b.mz[1][i]);
    				}
    			}
    		}
    		tgmap=new TGCDZMAP();
    		for(int i=0;i<4;i++)
    		{
    			for(int j=0;j<10;j++)
    			{
    				if(tgmap.tglist.get(j).get(b.mz[0][i])!=null)
    				{
    					tgwx[i]=tgmap.tglist.get(j).get(b.mz[0][i]);
    					tgwx_y[i]=tgmap.tglist.get(j).get(b.mz[0][i]);
    				}
    			}
    		}
    }
    
    //将五行恢复
    public void wxcsh()
    {
    	// Steps 3 to 7 call this first so that slots merged during an earlier failed attempt do
    	// not carry into the next test. Nothing restores after the chain ends, so step_8, step_9
    	// and func see whatever the last step left in tgwx and dzwx.
    	for(int i=0;i<4;i++)
		{
    		tgwx[i]=tgwx_y[i];
    		dzwx[i]=dzwx_y[i];
		}
    }
    
    //判断四个地支的五行是否相等
    public boolean isSame4()
    {
    	// Prints true or false without a newline as a side effect; step_1 and step_6 use only the
    	// returned value. All four slots must be non-null.
    	if(dzwx[0].equals(dzwx[1])&&dzwx[0].equals(dzwx[2])&&dzwx[0].equals(dzwx[3]))
    	{
    		System.out.print("true");
    		return true;
    	}
    	else
    	{
    		System.out.print("false");
    		return false;
    	}
    }
    
    
    /**
     * Returns {found, odd position, position inside the group}. The tests run in order: {0,1,2}
     * equal gives {1,3,0}, {0,2,3} gives {1,1,0}, {0,1,3} gives {1,2,1}, {1,2,3} gives {1,0,1},
     * and anything else gives {0,0,0}. Four equal slots pass the first test, so they give {1,3,0}.
     */
    public int[] isSame3()
    {
    	int[] re=new int[3];
    	if(dzwx[0].equals(dzwx[1])&&dzwx[0].equals(dzwx[2]))
    	{
    		re[0]=1;re[1]=3;re[2]=0;
    	}
    	else if(dzwx[0].equals(dzwx[2])&&dzwx[0].equals(dzwx[3]))
    	{
    		re[0]=1;re[1]=1;re[2]=0;
    	}
    	else if(dzwx[1].equals(dzwx[0])&&dzwx[1].equals(dzwx[3]))
    	{
    		re[0]=1;re[1]=2;re[2]=1;
    	}
    	else if(dzwx[1].equals(dzwx[2])&&dzwx[1].equals(dzwx[3]))
    	{
    		re[0]=1;re[1]=0;re[2]=1;
    	}
    	else
    	{
    		re[0]=0;
    	}
    	
    	return re;
	}
    
    /**
     * Common finishing point of the chain: the given element becomes ys_1 and gxskt codes 1 and 2
     * of it become ys_2 and ys_3. Any step that calls it afterwards replaces all three, so the
     * last call made on an instance decides the result.
     */
    public void step_1_1(String dzwx1)
    {
    	this.ys_1=dzwx1;
	    WXSKGX wxsk1=new WXSKGX();
    	this.ys_2=wxsk1.gxskt(dzwx1, 1);
    	this.ys_3=wxsk1.gxskt(dzwx1, 2);
    }
    
    public void step_1()
    {
    	// Entry point of the chain. countX is 1 only while this test runs; step_2 and later steps
    	// set their own value before any helper reads it.
    	this.countX=1;
    	if(isSame4())//判断4地支是否相同
    	{
    		this.ys_1=dzwx[1];
    		this.step_1_1(dzwx[1]);
    		
    	}
    	else
    	{
    			step_2();
    	}
    }
    
    //按天干五行与相同五行的关系判断用神，有三个第二判用神的情况
    public void step_2_2_2(String szwxSame,int notsame)
    {
    	// Only step_2 calls this, with countX at 2, so here a weak stem match goes to step_2_3_2
    	// and any other unresolved case goes to step_3 through the switch below.
    	String zw = this.wxsk.gxskt(szwxSame,5);
		String sw = this.wxsk.gxskt(szwxSame, 2);
		String ws = this.wxsk.gxskt(szwxSame, 1);
		//统计天干五行中与相同五行相关的个数
		int xtcount=0;
		// xtcount counts stem positions whose element equals gxskt code 5, 2 or 1 of the shared
		// element; repeated elements at several positions each count once per position.
		for(int i=0;i<4;i++)
		{
			if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
			{
				xtcount=xtcount+1;
			}
		}
		// Finishing tests in order: all four stems match; three or more match with month and day
		// stems both at code 5 or 2; three or more match with the odd branch at code 1 or 2.
		// Example: xtcount 3 with tgwx[1] equal to sw and tgwx[2] equal to zw finishes even when
		// the odd branch fails.
		if(xtcount==4)
		{
			this.step_1_1(szwxSame);
		}
		else 
		{
			if(xtcount>=3&&(this.tgwx[2].equals(zw)||this.tgwx[2].equals(sw))&&(this.tgwx[1].equals(sw)||this.tgwx[1].equals(zw)))
			{
				this.step_1_1(szwxSame);
			}
			else if(xtcount>=3&&(dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
			{
				this.step_1_1(szwxSame);
			}
			else if(xtcount==1||xtcount==0)
			{
				// Zero or one match tries stem pairs next; xtcount 2, or 3 failing both tests
				// above, falls to the switch instead.
				if(this.countX==2)
				{
					this.step_2_3_2( szwxSame, notsame);
				}
				else
				{
					this.step_2_3(szwxSame, notsame);
				}
			}
			else
			{
				// The switch maps the current step to the following one; a countX outside 2 to 6
				// matches no case, and the chain then stops with ys_1..ys_3 unchanged.
				switch(this.countX)
				{
					case 2:step_3();break;
					case 3:step_4();break;
					case 4:step_5();break;
					case 5:step_6();break;
					case 6:step_7();break;
				}
			}
		}
    }
    
    //根据dzmap.xc的结果判断两个地支的关系
    public boolean step_2_1(String dz1,String dz2)
    {
    	
    	// step_2 passes two dzwx elements here. Only a result whose first two entries are 1 and 0
    	// counts as a hit, and the returned array must have at least two entries.
    	int[] xc_re=dzmap.xc(dz1, dz2);
    	if(xc_re[0]==1&&xc_re[1]==0)
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
    //第一步走的答案，即分为有其次判断的情况与没有的情况
    public void step_2_2(String szwxSame,int notsame)
    {
    	// Called by steps 3 to 6 after some branches have been merged into szwxSame; notsame is
    	// the position left outside the merge. wk and kw, gxskt codes 3 and 4, are used only in
    	// the four-match test.
    	String zw = this.wxsk.gxskt(szwxSame,5);
		String sw = this.wxsk.gxskt(szwxSame, 2);
		String ws = this.wxsk.gxskt(szwxSame, 1);
		String wk=this.wxsk.gxskt(szwxSame, 3);
		String kw=this.wxsk.gxskt(szwxSame, 4);
		//统计天干五行中与相同五行相关的个数
		int xtcount=0;
		for(int i=0;i<4;i++)
		{
			if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
			{
				xtcount=xtcount+1;
			}
		}
		// Traced by xtcount: 3 or more with the odd branch at code 1 or 2 finishes; exactly 3
		// otherwise tries stem pairs; 4 with the odd branch at code 3 or 4 finishes; 0, 1 or 2 try
		// stem pairs. Only xtcount 4 with the odd branch outside codes 1 to 4 reaches the step
		// switch.
		if(xtcount>=3&&(dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
		{
			this.step_1_1(szwxSame);
		}
		else
		{
			if(xtcount==3)//有三个第二判用神的情况
			{
				// From steps 3 to 5 countX is 3 to 5, so step_2_3 runs; step_2_3_2 is taken only
				// when countX is 2.
				if(this.countX==2)//正常情况，第一次判断用神不满足
				{
					this.step_2_3_2(szwxSame, notsame);
				}
				else
				{
					this.step_2_3(szwxSame, notsame);
				}
			}
			else
			{
				if(xtcount==4&&(dzwx[notsame].equals(wk)||dzwx[notsame].equals(kw)))
				{
					this.step_1_1(szwxSame);
				}
				else if(xtcount==1||xtcount==0)
				{ 
					if(this.countX==2)//正常情况，第一次判断用神不满足
					{
						this.step_2_3_2(szwxSame, notsame);
					}
					else
					{
						this.step_2_3(szwxSame, notsame);
					}
				}
				else if(xtcount==2)
				{
					if(this.countX==2)//正常情况，第一次判断用神不满足
					{
						this.step_2_3_2(szwxSame, notsame);
					}
					else
					{
						this.step_2_3(szwxSame, notsame);
					}
				}
				else
				{
					switch(this.countX)
					{
						case 2:step_3();break;
						case 3:step_4();break;
						case 4:step_5();break;
						case 5:step_6();break;
						case 6:step_7();break;
					}
				}
				
			}
		}
    }
    
    /**
     * Same tests as step_2_2, except that exactly three matches without the odd-branch match has
     * no stem-pair branch and reaches the step switch. Example: xtcount 3 with dzwx[notsame] equal
     * to wk goes straight to the next step.
     */
    public void step_2_2_dzlh(String szwxSame,int notsame)
    {
    	String zw = this.wxsk.gxskt(szwxSame,5);
		String sw = this.wxsk.gxskt(szwxSame, 2);
		String ws = this.wxsk.gxskt(szwxSame, 1);
		String wk=this.wxsk.gxskt(szwxSame, 3);
		String kw=this.wxsk.gxskt(szwxSame, 4);
		//统计天干五行中与相同五行相关的个数
		int xtcount=0;
		for(int i=0;i<4;i++)
		{
			if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
			{
				xtcount=xtcount+1;
			}
		}
		if(xtcount>=3&&(dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
		{
			this.step_1_1(szwxSame);
		}
		else
		{
			if(xtcount==4&&(dzwx[notsame].equals(wk)||dzwx[notsame].equals(kw)))
			{
				this.step_1_1(szwxSame);
			}
			else if(xtcount==1||xtcount==0)
			{ 
				if(this.countX==2)//正常情况，第一次判断用神不满足
				{
					this.step_2_3_2(szwxSame, notsame);
				}
				else
				{
					this.step_2_3(szwxSame, notsame);
				}
			}
			else if(xtcount==2)
			{
				if(this.countX==2)//正常情况，第一次判断用神不满足
				{
					this.step_2_3_2(szwxSame, notsame);
				}
				else
				{
					this.step_2_3(szwxSame, notsame);
				}
			}
			else
			{
				switch(this.countX)
				{
					case 2:step_3();break;
					case 3:step_4();break;
					case 4:step_5();break;
					case 5:step_6();break;
					case 6:step_7();break;
				}
			}
		}
    }

    
    //第1步的具体实现  ///有两个相同的情况，地支有合局的情况
    public void step_2_3_2(String sameWX,int notsame)
    {
    	// yzwx is the position-1 element as read, taken from dzwx_y so that merges already written
    	// into dzwx do not change it.
    	String yzwx=this.dzwx_y[1];
    	String zw = this.wxsk.gxskt(sameWX,5);
		String sw = this.wxsk.gxskt(sameWX, 2);
		String ws = this.wxsk.gxskt(sameWX, 1);
		String wk=this.wxsk.gxskt(sameWX, 3);
		String kw=this.wxsk.gxskt(sameWX, 4);
		int xcount=0;
		// Stem pairs are tried in the fixed order (0,1), (0,2), (0,3), (1,2), (1,3), (2,3). Only
		// the first pair whose tgmap.wh result is yzwx is examined; if its tests fail, later pairs
		// are not tried and the chain moves on.
		if(tgmap.wh(b.mz[0][0], b.mz[0][1])==yzwx)
		{
			// Both stems of the pair take yzwx, and each other position takes it too when its stem
			// text repeats one of the pair. These writes stay in tgwx until the next wxcsh, which
			// step_3 and the later steps run first.
			this.tgwx[0]=yzwx;
			this.tgwx[1]=yzwx;
			if(b.mz[0][0].equals(b.mz[0][2])||b.mz[0][1].equals(b.mz[0][2]))
			{
				this.tgwx[2]=yzwx;
			}
			if(b.mz[0][0].equals(b.mz[0][3])||b.mz[0][1].equals(b.mz[0][3]))
			{
				this.tgwx[3]=yzwx;
			}
			for(int i=0;i<4;i++)
			{
				if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
				{
					xcount=xcount+1;
				}
			}
			// Four matches finish at once; three or more finish when month and day stems are both
			// at code 2 or 5, or when the odd branch is at code 1 or 2. Example: with yzwx equal
			// to zw, tgwx = {yzwx, yzwx, sw, other} gives xcount 3, and month zw with day sw
			// finishes.
			if(xcount==4)
			{
				this.step_1_1(sameWX);
			}
			else if(xcount>=3&&(((tgwx[1].equals(sw)||tgwx[1].equals(zw))
					&&(tgwx[2].equals(sw)||tgwx[2].equals(zw)))
					||dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
			{
				this.step_1_1(sameWX);
			}
			else
			{
				switch(this.countX)
				{
					case 2:step_3();break;
					case 3:step_4();break;
					case 4:step_5();break;
					case 5:step_6();break;
					case 6:step_7();break;
				}
			}
		}
		else if(tgmap.wh(b.mz[0][0], b.mz[0][2])==yzwx)
		{
			// From this pair on, the month and day test also accepts code 1, so stems at codes 1
			// and 5, for instance, finish here but would not finish in the (0,1) pair.
			this.tgwx[0]=yzwx;
			this.tgwx[2]=yzwx;
			if(b.mz[0][0].equals(b.mz[0][1])||b.mz[0][2].equals(b.mz[0][1]))
			{
				this.tgwx[1]=yzwx;
			}
			if(b.mz[0][0].equals(b.mz[0][3])||b.mz[0][2].equals(b.mz[0][3]))
			{
				this.tgwx[3]=yzwx;
			}
			// xcount is declared once for the whole method, so each pair block resets it before
			// counting.
			xcount=0;
			for(int i=0;i<4;i++)
			{
				if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
				{
					xcount=xcount+1;
				}
			}
			if(xcount==4)
			{
				this.step_1_1(sameWX);
			}
			else if(xcount>=3&&(((tgwx[1].equals(sw)||tgwx[1].equals(zw)||tgwx[1].equals(ws))
					&&(tgwx[2].equals(sw)||tgwx[2].equals(zw)||tgwx[2].equals(ws)))
					||dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
			{
				this.step_1_1(sameWX);
			}
			else
			{
				switch(this.countX)
				{
					case 2:step_3();break;
					case 3:step_4();break;
					case 4:step_5();break;
					case 5:step_6();break;
					case 6:step_7();break;
				}
			}
		}
		else if(tgmap.wh(b.mz[0][0], b.mz[0][3])==yzwx)
		{
			// Pair (0,3): month and day join only when their stem text repeats the year or hour
			// stem, so the month and day test below usually reads their own elements.
			this.tgwx[0]=yzwx;
			this.tgwx[3]=yzwx;
			if(b.mz[0][0].equals(b.mz[0][1])||b.mz[0][3].equals(b.mz[0][1]))
			{
				this.tgwx[1]=yzwx;
			}
			if(b.mz[0][0].equals(b.mz[0][2])||b.mz[0][3].equals(b.mz[0][2]))
			{
				this.tgwx[2]=yzwx;
			}
			xcount=0;
			for(int i=0;i<4;i++)
			{
				if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
				{
					xcount=xcount+1;
				}
			}
			if(xcount==4)
			{
				this.step_1_1(sameWX);
			}
			else if(xcount>=3&&(((tgwx[1].equals(sw)||tgwx[1].equals(zw)||tgwx[1].equals(ws))
					&&(tgwx[2].equals(sw)||tgwx[2].equals(zw)||tgwx[2].equals(ws)))
					||dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
			{
				this.step_1_1(sameWX);
			}
			else
			{
				switch(this.countX)
				{
					case 2:step_3();break;
					case 3:step_4();break;
					case 4:step_5();break;
					case 5:step_6();break;
					case 6:step_7();break;
				}
			}
		}
		else if(tgmap.wh(b.mz[0][1], b.mz[0][2])==yzwx)
		{
			// Pair (1,2): month and day are the pair itself and both hold yzwx, so the month and
			// day test comes down to whether yzwx is code 1, 2 or 5 of sameWX.
			this.tgwx[1]=yzwx;
			this.tgwx[2]=yzwx;
			if(b.mz[0][1].equals(b.mz[0][0])||b.mz[0][2].equals(b.mz[0][0]))
			{
				this.tgwx[0]=yzwx;
			}
			if(b.mz[0][1].equals(b.mz[0][3])||b.mz[0][2].equals(b.mz[0][3]))
			{
				this.tgwx[3]=yzwx;
			}
			xcount=0;
			for(int i=0;i<4;i++)
			{
				if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
				{
					xcount=xcount+1;
				}
			}
			if(xcount==4)
			{
				this.step_1_1(sameWX);
			}
			else if(xcount>=3&&(((tgwx[1].equals(sw)||tgwx[1].equals(zw)||tgwx[1].equals(ws))
					&&(tgwx[2].equals(sw)||tgwx[2].equals(zw)||tgwx[2].equals(ws)))
					||dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
			{
				this.step_1_1(sameWX);
			}
			else
			{
				switch(this.countX)
				{
					case 2:step_3();break;
					case 3:step_4();break;
					case 4:step_5();break;
					case 5:step_6();break;
					case 6:step_7();break;
				}
			}
		}
		else if(tgmap.wh(b.mz[0][1], b.mz[0][3])==yzwx)
		{
			// Pair (1,3): the day stem joins only when its text repeats the month or hour stem.
			this.tgwx[1]=yzwx;
			this.tgwx[3]=yzwx;
			if(b.mz[0][1].equals(b.mz[0][0])||b.mz[0][3].equals(b.mz[0][0]))
			{
				this.tgwx[0]=yzwx;
			}
			if(b.mz[0][1].equals(b.mz[0][2])||b.mz[0][3].equals(b.mz[0][2]))
			{
				this.tgwx[2]=yzwx;
			}
			xcount=0;
			for(int i=0;i<4;i++)
			{
				if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
				{
					xcount=xcount+1;
				}
			}
			if(xcount==4)
			{
				this.step_1_1(sameWX);
			}
			else if(xcount>=3&&(((tgwx[1].equals(sw)||tgwx[1].equals(zw)||tgwx[1].equals(ws))
					&&(tgwx[2].equals(sw)||tgwx[2].equals(zw)||tgwx[2].equals(ws)))
					||dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
			{
				this.step_1_1(sameWX);
			}
			else
			{
				switch(this.countX)
				{
					case 2:step_3();break;
					case 3:step_4();break;
					case 4:step_5();break;
					case 5:step_6();break;
					case 6:step_7();break;
				}
			}
		}
		else if(tgmap.wh(b.mz[0][2], b.mz[0][3])==yzwx)
		{
			// Pair (2,3): the month stem joins only when its text repeats the day or hour stem,
			// which decides whether it counts in the month and day test.
			this.tgwx[2]=yzwx;
			this.tgwx[3]=yzwx;
			if(b.mz[0][2].equals(b.mz[0][0])||b.mz[0][3].equals(b.mz[0][0]))
			{
				this.tgwx[0]=yzwx;
			}
			if(b.mz[0][2].equals(b.mz[0][1])||b.mz[0][3].equals(b.mz[0][1]))
			{
				this.tgwx[1]=yzwx;
			}
			xcount=0;
			for(int i=0;i<4;i++)
			{
				if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
				{
					xcount=xcount+1;
				}
			}
			if(xcount==4)
			{
				this.step_1_1(sameWX);
			}
			else if(xcount>=3&&(((tgwx[1].equals(sw)||tgwx[1].equals(zw)||tgwx[1].equals(ws))
					&&(tgwx[2].equals(sw)||tgwx[2].equals(zw)||tgwx[2].equals(ws)))
					||dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
			{
				this.step_1_1(sameWX);
			}
			else
			{
				switch(this.countX)
				{
					case 2:step_3();break;
					case 3:step_4();break;
					case 4:step_5();break;
					case 5:step_6();break;
					case 6:step_7();break;
				}
			}
		}
		else //上面情况都不满足，则按countX进入下一步
		{
			// No stem pair gives yzwx, so tgwx is left as it was and the chain moves on to the
			// next step.
			switch(this.countX)
			{
				case 2:step_3();break;
				case 3:step_4();break;
				case 4:step_5();break;
				case 5:step_6();break;
				case 6:step_7();break;
			}
		}
    }


    /*
     * 步骤2-3：以原局第二个地支的五行检查天干合化，统计旺生须个数
     */
    public void step_2_3(String sameWX, int notsame) {
        // Same pair search as step_2_3_2, used when countX is not 2. Its finishing tests differ:
        // three or more matches need the odd branch at code 1 or 2, and four matches otherwise
        // need it at code 3 or 4; the month and day stem test is not used.
        String yzwx = dzwx_y[1];
        String zw = wxsk.gxskt(sameWX, 5);
        String sw = wxsk.gxskt(sameWX, 2);
        String ws = wxsk.gxskt(sameWX, 1);
        String wk = wxsk.gxskt(sameWX, 3);
        String kw = wxsk.gxskt(sameWX, 4);

        int xcount = 0;         //判断旺生须个数
        // Every pair block ends in return, so only the first pair whose tgmap.wh result is yzwx is
        // examined, as in step_2_3_2.
        if (tgmap.wh(b.mz[0][0], b.mz[0][1]) == yzwx) {
            tgwx[0] = yzwx;
            tgwx[1] = yzwx;
            if (b.mz[0][0].equals(b.mz[0][2]) || b.mz[0][1].equals(b.mz[0][2])) {
                tgwx[2] = yzwx;
            }
            if (b.mz[0][0].equals(b.mz[0][3]) || b.mz[0][1].equals(b.mz[0][3])) {
                tgwx[3] = yzwx;
            }
            // Example: after the merge tgwx = {e, e, e, other}, with e being code 5 of sameWX and
            // other matching no code, xcount is 3 and the outcome depends only on dzwx[notsame].
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            // Four matches alone do not finish here: with the odd branch outside codes 1 to 4 the
            // next step runs.
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
            // When no early finish applies, the next step is picked from countX, the step that led
            // here. Cases 2 to 6 each run the step after it.
            switch (countX) {
                case 2:
                    step_3();
                    break;
                case 3:
                    step_4();
                    break;
                case 4:
                    step_5();
                    break;
                case 5:
                    step_6();
                    break;
                case 6:
                    step_7();
                    break;
                default:
                    break;
            }
            return;
        }
        if (tgmap.wh(b.mz[0][0], b.mz[0][2]) == yzwx) {
            // Pair (0,2); the six blocks differ only in which two positions merge and which two
            // may join through repeated stem text.
            tgwx[0] = yzwx;
            tgwx[2] = yzwx;
            if (b.mz[0][0].equals(b.mz[0][1]) || b.mz[0][2].equals(b.mz[0][1])) {
                tgwx[1] = yzwx;
            }
            if (b.mz[0][0].equals(b.mz[0][3]) || b.mz[0][2].equals(b.mz[0][3])) {
                tgwx[3] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
            switch (countX) {
                case 2:
                    step_3();
                    break;
                case 3:
                    step_4();
                    break;
                case 4:
                    step_5();
                    break;
                case 5:
                    step_6();
                    break;
                case 6:
                    step_7();
                    break;
                default:
                    break;
            }
            return;
        }
        if (tgmap.wh(b.mz[0][0], b.mz[0][3]) == yzwx) {
            // Pair (0,3); month and day join only through repeated stem text.
            tgwx[0] = yzwx;
            tgwx[3] = yzwx;
            if (b.mz[0][0].equals(b.mz[0][1]) || b.mz[0][3].equals(b.mz[0][1])) {
                tgwx[1] = yzwx;
            }
            if (b.mz[0][0].equals(b.mz[0][2]) || b.mz[0][3].equals(b.mz[0][2])) {
                tgwx[2] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
            switch (countX) {
                case 2:
                    step_3();
                    break;
                case 3:
                    step_4();
                    break;
                case 4:
                    step_5();
                    break;
                case 5:
                    step_6();
                    break;
                case 6:
                    step_7();
                    break;
                default:
                    break;
            }
            return;
        }
        if (tgmap.wh(b.mz[0][1], b.mz[0][2]) == yzwx) {
            // Pair (1,2); year and hour join only through repeated stem text.
            tgwx[1] = yzwx;
            tgwx[2] = yzwx;
            if (b.mz[0][1].equals(b.mz[0][0]) || b.mz[0][2].equals(b.mz[0][0])) {
                tgwx[0] = yzwx;
            }
            if (b.mz[0][1].equals(b.mz[0][3]) || b.mz[0][2].equals(b.mz[0][3])) {
                tgwx[3] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
            switch (countX) {
                case 2:
                    step_3();
                    break;
                case 3:
                    step_4();
                    break;
                case 4:
                    step_5();
                    break;
                case 5:
                    step_6();
                    break;
                case 6:
                    step_7();
                    break;
                default:
                    break;
            }
            return;
        }
        if (tgmap.wh(b.mz[0][1], b.mz[0][3]) == yzwx) {
            // Pair (1,3); year and day join only through repeated stem text.
            tgwx[1] = yzwx;
            tgwx[3] = yzwx;
            if (b.mz[0][1].equals(b.mz[0][0]) || b.mz[0][3].equals(b.mz[0][0])) {
                tgwx[0] = yzwx;
            }
            if (b.mz[0][1].equals(b.mz[0][2]) || b.mz[0][3].equals(b.mz[0][2])) {
                tgwx[2] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
            switch (countX) {
                case 2:
                    step_3();
                    break;
                case 3:
                    step_4();
                    break;
                case 4:
                    step_5();
                    break;
                case 5:
                    step_6();
                    break;
                case 6:
                    step_7();
                    break;
                default:
                    break;
            }
            return;
        }
        if (tgmap.wh(b.mz[0][2], b.mz[0][3]) == yzwx) {
            // Pair (2,3), the last candidate before the plain dispatch below.
            tgwx[2] = yzwx;
            tgwx[3] = yzwx;
            if (b.mz[0][2].equals(b.mz[0][0]) || b.mz[0][3].equals(b.mz[0][0])) {
                tgwx[0] = yzwx;
            }
            if (b.mz[0][2].equals(b.mz[0][1]) || b.mz[0][3].equals(b.mz[0][1])) {
                tgwx[1] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
            switch (countX) {
                case 2:
                    step_3();
                    break;
                case 3:
                    step_4();
                    break;
                case 4:
                    step_5();
                    break;
                case 5:
                    step_6();
                    break;
                case 6:
                    step_7();
                    break;
                default:
                    break;
            }
            return;
        }
        // Reached when no pair gives yzwx; tgwx is untouched and countX alone decides the next
        // step.
        switch (countX) {
            case 2:
                step_3();
                break;
            case 3:
                step_4();
                break;
            case 4:
                step_5();
                break;
            case 5:
                step_6();
                break;
            case 6:
                step_7();
                break;
            default:
                break;
        }
    }

    /*
     * 步骤2：判断地支五行是否有三个相同
     */
    public void step_2() {
        // countX 2 tells step_2_2_2, and through it step_2_3_2, that the chain is at step 2.
        countX = 2;
        int isSame[] = isSame3();
        // isSame[2] indexes a member of the triple, so szwx is the shared element; with no triple
        // it is dzwx[0] and is not used.
        String szwx = dzwx[isSame[2]];

        if (isSame[0] == 1) {
            int yz = isSame[1];		//yz：五行不同的那一柱的下标
            // Every position, the odd one included, is tested against the odd branch's element
            // through step_2_1; the first hit sends the chart to step_3 without looking at the
            // stems.
            for (int i = 0; i < 4; i++) {
                if (step_2_1(dzwx[i], dzwx[yz])) {
                    step_3();
                    return;
                }
            }
            step_2_2_2(szwx, isSame[1]);
        } else {
            step_3();
        }
    }

    /*
     * 步骤3
     */
    public void step_3() {
        // Restores first because step_2_3_2 may have merged stems before dispatching here.
        wxcsh();
        countX = 3;

        String shwx = dzmap.dzsh(b.mz[1][0], b.mz[1][1], b.mz[1][2]);// 前三个地支是否三合，不是则继续
        // When dzsh returns something other than "NULL", the three positions take its element and
        // the fourth joins only when its branch text repeats one of the three. Example: branches
        // p, q, r, p fill all four slots and finish; p, q, r, s call step_2_2(shwx, 3).
        if (shwx != "NULL") {
            dzwx[0] = shwx;
            dzwx[1] = shwx;
            dzwx[2] = shwx;
            if (b.mz[1][0].equals(b.mz[1][3]) || b.mz[1][1].equals(b.mz[1][3]) || b.mz[1][2].equals(b.mz[1][3])) {
                dzwx[3] = shwx;
            }
            // The fourth slot holds shwx when it was set just above, which picks between finishing
            // now and step_2_2 with that position as the odd one.
            if (dzwx[3] == shwx) {	//四值（年月日时）都是相同的五行
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 3);
                return;
            }
        }

        // Triples are tried in the order (0,1,2), (0,1,3), (3,1,2), (0,2,3); the first one that
        // returns an element decides, and step_4 runs only when none does.
        shwx = dzmap.dzsh(b.mz[1][0], b.mz[1][1], b.mz[1][3]);
        if (shwx != "NULL") {
            dzwx[0] = shwx;
            dzwx[1] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][0].equals(b.mz[1][2]) || b.mz[1][1].equals(b.mz[1][2]) || b.mz[1][3].equals(b.mz[1][2])) {
                dzwx[2] = shwx;
            }
            if (dzwx[2] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 2);
                return;
            }
        }

        shwx = dzmap.dzsh(b.mz[1][3], b.mz[1][1], b.mz[1][2]);
        if (shwx != "NULL") {
            dzwx[1] = shwx;
            dzwx[2] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][3].equals(b.mz[1][0]) || b.mz[1][1].equals(b.mz[1][0]) || b.mz[1][2].equals(b.mz[1][0])) {
                dzwx[0] = shwx;
            }
            if (dzwx[0] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 0);
                return;
            }
        }

        shwx = dzmap.dzsh(b.mz[1][0], b.mz[1][2], b.mz[1][3]);
        if (shwx != "NULL") {
            dzwx[0] = shwx;
            dzwx[2] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][0].equals(b.mz[1][1]) || b.mz[1][2].equals(b.mz[1][1]) || b.mz[1][3].equals(b.mz[1][1])) {
                dzwx[1] = shwx;
            }
            if (dzwx[1] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 1);
                return;
            }
        }

        // No triple gave an element, so the half version in step_4 is tried next.
        step_4();
    }

    /*
     * 同3，但取半合
     */
    public void step_4() {
        // Same structure as step_3 with dzshh; here the "NULL" test uses equals, so a null from
        // dzshh throws NullPointerException.
        wxcsh();
        countX = 4;

        String shwx = dzmap.dzshh(b.mz[1][0], b.mz[1][1], b.mz[1][2]);
        if (!shwx.equals("NULL")) {
            dzwx[0] = shwx;
            dzwx[1] = shwx;
            dzwx[2] = shwx;
            if (b.mz[1][0].equals(b.mz[1][3]) || b.mz[1][1].equals(b.mz[1][3]) || b.mz[1][2].equals(b.mz[1][3])) {
                dzwx[3] = shwx;
            }
            if (dzwx[3] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 3);
                return;
            }
        }

        shwx = dzmap.dzshh(b.mz[1][0], b.mz[1][1], b.mz[1][3]);
        if (!shwx.equals("NULL")) {
            dzwx[0] = shwx;
            dzwx[1] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][0].equals(b.mz[1][2]) || b.mz[1][1].equals(b.mz[1][2]) || b.mz[1][3].equals(b.mz[1][2])) {
                dzwx[2] = shwx;
            }
            if (dzwx[2] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 2);
                return;
            }
        }

        shwx = dzmap.dzshh(b.mz[1][3], b.mz[1][1], b.mz[1][2]);
        if (!shwx.equals("NULL")) {
            dzwx[1] = shwx;
            dzwx[2] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][3].equals(b.mz[1][0]) || b.mz[1][1].equals(b.mz[1][0]) || b.mz[1][2].equals(b.mz[1][0])) {
                dzwx[0] = shwx;
            }
            if (dzwx[0] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 0);
                return;
            }
        }

        // The last triple is passed as (3,0,2), covering positions 0, 2 and 3 with position 1 as
        // the odd one.
        shwx = dzmap.dzshh(b.mz[1][3], b.mz[1][0], b.mz[1][2]);
        if (!shwx.equals("NULL")) {
            dzwx[0] = shwx;
            dzwx[2] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][3].equals(b.mz[1][1]) || b.mz[1][0].equals(b.mz[1][1]) || b.mz[1][2].equals(b.mz[1][1])) {
                dzwx[1] = shwx;
            }
            if (dzwx[1] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 1);
                return;
            }
        }

        // No triple gave an element; step_5 tries pairs of branches next.
        step_5();
    }


	// ------------------------得到药诗-------------------------------------

	// 第五、六爻为地支或地支半合的情形
	// (1)四个地支皆与子元（或主元）五行相同（申子辰，亥卯未，寅午戍，巳酉丑 )
	/**
	 * 第五、六爻为地支或地支半合的情形 (1)四个地支皆与子元（或主元）五行相同（申子辰，亥卯未，寅午戍，巳酉丑 )
	 */
	public void step_5() {
        
		// Restored once at the start only. A pair that qualifies but leaves two positions
		// unmatched falls through to the next pair without a restore, so its slots stay written
		// while the later pairs are tested.
		wxcsh();
		
		int sameX = 0;          //与合化五行相同的地支个数
		int notSameX = -1;      //有一个地支不相同
		String dzlhwx ;
		
		// countX 5 makes a failed step_2_2 from here continue with step_6.
		countX = 5;
		dzlhwx = dzmap.dzlh(b.mz[1][0], b.mz[1][1]);
		// A pair counts only when dzlh returns an element and at least one of the same two
		// positions' stem elements equals it. Example: dzlh gives e and tgwx[1] is e, so positions
		// 0 and 1 become e.
		if (!dzlhwx.equals("NULL") && (tgwx[0].equals(dzlhwx) || tgwx[1].equals(dzlhwx))) {
			sameX = 2; //二个地支五行相同
			notSameX = -1;
			dzwx[0] = dzlhwx;
			dzwx[1] = dzlhwx;

			if (b.mz[1][0].equals(b.mz[1][2]) || b.mz[1][1].equals(b.mz[1][2])) {
				dzwx[2] = dzlhwx;
			}
			if (b.mz[1][0].equals(b.mz[1][3]) || b.mz[1][1].equals(b.mz[1][3])) {
				dzwx[3] = dzlhwx;
			}
			
			// sameX ends at 2, 3 or 4, counting slots already equal to the element by their own
			// value as well as by repeated text. notSameX holds the last position that did not
			// match, the only one when sameX is 3. Example: dzwx[2] equal to e and dzwx[3] not
			// gives sameX 3 and notSameX 3.
			if (dzwx[2].equals(dzlhwx)) sameX++;
			else notSameX = 2;

			if (dzwx[3].equals(dzlhwx)) sameX++;
			else notSameX = 3;

			// Four equal finishes with the pair's element; two equal skips this block and the next
			// pair is tried.
			if (sameX == 4) {
				ys_1 = dzlhwx;
				step_1_1(dzlhwx);
				return;
			} else if (sameX == 3) {
				String dzbshwx = null;
				// 只有一个未标定
				switch (notSameX) {
				// For the single odd position, dzbsh is tried with its neighbouring branches, and
				// a result equal to the pair's element merges it and finishes. For pair (0,1)
				// notSameX can only be 2 or 3, because both pair slots were set.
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

				// Otherwise the merged element and the odd position go to step_2_2, which may
				// finish, try stem pairs through step_2_3, or continue with step_6.
				step_2_2(dzlhwx, notSameX);
				return;

			}

		}
		// (2)四个地支皆与子元（或主元）五行相同（申子辰，亥卯未，寅午戍，巳酉丑 )
		dzlhwx = dzmap.dzlh(b.mz[1][0], b.mz[1][2]);
		// This follows the same procedure with the pair at positions 0 and 2, checked against
		// tgwx[0] and tgwx[2], and with positions 1 and 3 tallied.
		if (!dzlhwx.equals("NULL") && (tgwx[0].equals(dzlhwx) || tgwx[2].equals(dzlhwx))) {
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
		// Pair (0,3), checked against tgwx[0] and tgwx[3], with positions 1 and 2 tallied;
		// otherwise handled as the first pair.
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
		// Pair (1,2), checked against tgwx[1] and tgwx[2], with positions 0 and 3 tallied.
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
		// Pair (1,3), checked against tgwx[1] and tgwx[3], with positions 0 and 2 tallied.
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
		// Pair (2,3), checked against tgwx[2] and tgwx[3], with positions 0 and 1 tallied; it is
		// the last chance before step_6.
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
		// None of the six pairs reached three or four matches; step_6 tries neighbouring branches
		// next.
		step_6();

	}


    /**
     * Same decisions as step_2_2, written with early returns; step_6 calls it for the (0,1) branch
     * pair. Three or more with the odd branch at code 1 or 2 finishes, exactly three tries stem
     * pairs, four with the odd branch at code 3 or 4 finishes, zero to two try stem pairs, and
     * only the remaining four-match case reaches the step switch.
     */
    void step_2_2_6(String szwxSame, int notsame) {
        String zw = wxsk.gxskt(szwxSame, 5);
        String sw = wxsk.gxskt(szwxSame, 2);
        String ws = wxsk.gxskt(szwxSame, 1);
        String wk = wxsk.gxskt(szwxSame, 3);
        String kw = wxsk.gxskt(szwxSame, 4);

        int xtcount = 0;
        for (int i = 0; i < 4; i++) {
            if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                xtcount++;
            }
        }
        if (xtcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw))) {
            step_1_1(szwxSame);
            return;
        }
        if (xtcount == 3) {
            if (this.countX == 2) {
                step_2_3_2(szwxSame, notsame);
            } else {
                step_2_3(szwxSame, notsame);
            }
            return;
        }

        if (xtcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
            step_1_1(szwxSame);
            return;
        } else if (xtcount == 1 || xtcount == 0) {
            if (this.countX == 2) {
                step_2_3_2(szwxSame, notsame);
            } else {
                step_2_3(szwxSame, notsame);
            }
            return;
        }

        if (xtcount == 2) {
            if (this.countX == 2) {
                step_2_3_2(szwxSame, notsame);
            } else {
                step_2_3(szwxSame, notsame);
            }
            return;
        }

        switch (countX) {
            case 2:
                step_3();
                break;
            case 3:
                step_4();
                break;
            case 4:
                step_5();
                break;
            case 5:
                step_6();
                break;
            case 6:
                step_7();
                break;
            default:
                break;
        }


    }

    /**
     * Counter used by step_6. After each increment it is either at least 2, which sends the chart
     * to a step_2_2 variant, or set back to 0.
     */
    int xx = 0;

    public void step_6() {
        // Does not set countX, so helpers called from here continue from the value the previous
        // step left, which is 5 when reached through step_5.
        wxcsh();

        // Only the neighbouring branch pairs (0,1), (1,2) and (2,3) are tried with dzbsh, and
        // slots written for one pair are not restored before the next.
        String dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
        if (!dzbshwx.equals("NULL")) {
            dzwx[0] = dzbshwx;
            dzwx[1] = dzbshwx;
            // For pair (0,1) the chart finishes only when branch 1 repeats in position 2 and then
            // either all four slots match or branch 3 repeats branch 2. Example: branches p, q, q,
            // q with dzbsh(p, q) = e fill slots 0 to 2 with e, and the repeated branch 3 also
            // becomes e and finishes.
            if (b.mz[1][1].equals(b.mz[1][2])) {
                dzwx[2] = dzbshwx;
                if (isSame4()) {
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                } else if (b.mz[1][2].equals(b.mz[1][3])) {
                    dzwx[3] = dzbshwx;
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                }else {
                    // Prints the counter; the step_2_2_6 call runs only when xx is at least 2
                    // after the increment, otherwise xx goes back to 0 and the next pair is tried.
                    xx++;
                    System.out.println(xx);
                    if(xx >= 2){
                        step_2_2_6(dzbshwx,3);
                        return;
                    }else{
                        xx = 0;
                    }

                }
            }
        }

        dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
        if (!dzbshwx.equals("NULL")) {
            dzwx[1] = dzbshwx;
            dzwx[2] = dzbshwx;
            // For pair (1,2), branch 0 may join when its text repeats branch 1; failing that,
            // branch 3 may join when it repeats branch 2.
            if (b.mz[1][1].equals(b.mz[1][0])) {
                dzwx[0] = dzbshwx;
                if (isSame4()) {
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                } else if (b.mz[1][2].equals(b.mz[1][3])) {
                    dzwx[3] = dzbshwx;
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                }else {
                    xx++;
                    System.out.println(xx);
                    if(xx >= 2){
                        step_2_2(dzbshwx, 3);
                        return;
                    }else{
                        xx = 0;
                    }

                }
            } else if (b.mz[1][2].equals(b.mz[1][3])) {
                dzwx[3] = dzbshwx;
                if (isSame4()) {
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                } else {
                    // In this branch step_1_1 runs first with the pair's element. Branch 1 differs
                    // from branch 0 here, since the outer test failed, so the counter path below
                    // follows.
                    step_1_1(dzbshwx);
                    if (b.mz[1][1].equals(b.mz[1][0])) {
                        dzwx[0] = dzbshwx;
                        ys_1 = dzbshwx;
                        step_1_1(ys_1);
                        return;
                    }else {
                        xx++;
                        System.out.println(xx);
                        if(xx >= 2){
                            step_2_2(dzbshwx, 3);
                            return;
                        }else{
                            xx = 0;
                        }

                    }
                    // step_1_1 above settled the result; the later pairs and step_7 must not change it.
                    return;
                }

            }
        }

        // Pair (2,3): branch 1 may join when it repeats branch 2, and then branch 0 when it
        // repeats branch 1.
        dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
        if (!dzbshwx.equals("NULL")) {
            dzwx[2] = dzbshwx;
            dzwx[3] = dzbshwx;
            if (b.mz[1][2].equals(b.mz[1][1])) {
                dzwx[1] = dzbshwx;
                if (isSame4()) {
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                }else if (b.mz[1][1].equals(b.mz[1][0])) {
                    dzwx[0] = dzbshwx;
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                }else {
                    xx++;
                    System.out.println(xx);
                    if(xx >= 2){
                        step_2_2(dzbshwx, 3);
                        return;
                    }else{
                        xx = 0;
                    }

                }
            }
            // Even without repeated text, pair (2,3) finishes when slots 0 and 1 already hold its
            // element, either as their own elements or as merges left by the earlier pairs.
            if (dzbshwx.equals(dzwx[1]) && dzbshwx.equals(dzwx[0])) {
                ys_1 = dzbshwx;
                step_1_1(ys_1);
                return;
            }
        }

        // No branch pair settled the chart; step_7 tries stem pairs against the position-1
        // element.
        step_7();
    }

    public void step_7() {
        // isrghh marks that the day stem joined a stem pair. Some step_8 calls run wxcsh first
        // only while it is 0, and it is not reset between pairs.
        int isrghh = 0;

        wxcsh();
        // Read after wxcsh, so yzwx is the position-1 element as read.
        String yzwx = dzwx[1];
        WXSKGX wxskgx = new WXSKGX();
        // Stem pairs are tried in the order (0,1), (0,2), (0,3), (1,2), (1,3), (2,3), and a pair
        // counts when its tgmap.wh result is not "NULL" and equals yzwx. A counted pair that
        // decides nothing falls through to the next one, and its tgwx writes stay.
        String tgwhwx = tgmap.wh(b.mz[0][0], b.mz[0][1]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                tgwx[0] = tgwhwx;
                tgwx[1] = tgwhwx;
                if (b.mz[0][0].equals(b.mz[0][2]) || b.mz[0][1].equals(b.mz[0][2])) {
                    isrghh = 1;
                    tgwx[2] = tgwhwx;
                }
                if (b.mz[0][0].equals(b.mz[0][3]) || b.mz[0][1].equals(b.mz[0][3])) {
                    tgwx[3] = tgwhwx;
                }
                WXSKGX wxsk = new WXSKGX();
                // kw and wk are gxskt codes 4 and 3 of the pair's element; the two stem positions
                // outside the pair are tested against them.
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                // Three outcomes. Both outside stems at code 3 or 4 go to step_8. If only one is,
                // any branch at code 3 or 4 goes to step_8; otherwise skgx code 1 or 3 between day
                // stem and day branch finishes. If neither is, two or more such branches go to
                // step_8; otherwise skgx code 1 or 3 finishes.
                if ((kw.equals(tgwx[2]) || wk.equals(tgwx[2])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    // With isrghh 0 the stem merge is undone before step_8; with 1, step_8 scores
                    // the merged tgwx.
                    if(isrghh == 0){
                        wxcsh();
                    }
                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[2]) || wk.equals(tgwx[2])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        if(isrghh == 0){
                            wxcsh();
                        }
                        step_8();
                        return;
                    } else {
                        // Only the first entry of the skgx result is used; a value other than 1 or
                        // 3 leaves the pair undecided and the next pair is tried.
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    // Example: dzwx = {a, wk, kw, b} gives zxkcount 2 and step_8; {a, wk, b, c}
                    // gives 1, and then skgx code 3 finishes with tgwhwx.
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }

        // Pair (0,2): the both-outside case always restores with wxcsh before step_8, while the
        // other step_8 calls in this block keep the merged stems.
        tgwhwx = tgmap.wh(b.mz[0][0], b.mz[0][2]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                tgwx[0] = tgwhwx;
                tgwx[2] = tgwhwx;
                if (b.mz[0][0].equals(b.mz[0][1]) || b.mz[0][2].equals(b.mz[0][1])) {
                    tgwx[1] = tgwhwx;
                }
                if (b.mz[0][0].equals(b.mz[0][3]) || b.mz[0][2].equals(b.mz[0][3])) {
                    tgwx[3] = tgwhwx;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[1]) || wk.equals(tgwx[1])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    wxcsh();
                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[1]) || wk.equals(tgwx[1])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        step_8();
                        return;
                    } else {
                        // tgwx[2] is one of this pair's slots, so the skgx test uses the merged
                        // element as the day stem.
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }
        // Pair (0,3): no path in this block calls wxcsh, so step_8 sees the merged stems whenever
        // it is reached from here.
        tgwhwx = tgmap.wh(b.mz[0][0], b.mz[0][3]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                tgwx[0] = tgwhwx;
                tgwx[3] = tgwhwx;
                if (b.mz[0][0].equals(b.mz[0][1]) || b.mz[0][3].equals(b.mz[0][1])) {
                    tgwx[1] = tgwhwx;
                }
                if (b.mz[0][0].equals(b.mz[0][2]) || b.mz[0][3].equals(b.mz[0][2])) {
                    tgwx[2] = tgwhwx;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[1]) || wk.equals(tgwx[1])) && (kw.equals(tgwx[2]) || wk.equals(tgwx[2]))) {
                    step_8();
                    return;
                } else if (kw.equals(tgwx[2]) || wk.equals(tgwx[2]) || kw.equals(tgwx[1]) || wk.equals(tgwx[1])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }

        // Pair (1,2): isrghh is set before any test, so the conditional wxcsh calls in this block
        // never run.
        tgwhwx = tgmap.wh(b.mz[0][1], b.mz[0][2]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                isrghh = 1;
                tgwx[1] = tgwhwx;
                tgwx[2] = tgwhwx;
                if (b.mz[0][1].equals(b.mz[0][0]) || b.mz[0][2].equals(b.mz[0][0])) {
                    tgwx[0] = tgwhwx;
                }
                if (b.mz[0][1].equals(b.mz[0][3]) || b.mz[0][2].equals(b.mz[0][3])) {
                    tgwx[3] = tgwhwx;
                }
                String kw = this.wxsk.gxskt(tgwhwx, 4);
                String wk = this.wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[0]) || wk.equals(tgwx[0])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[0]) || wk.equals(tgwx[0])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        if(isrghh == 0){
                            wxcsh();
                        }
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }

        // Pair (1,3): isrghh becomes 1 only when the day stem's text repeats one of the pair.
        tgwhwx = tgmap.wh(b.mz[0][1], b.mz[0][3]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                tgwx[1] = tgwhwx;
                tgwx[3] = tgwhwx;
                if (b.mz[0][1].equals(b.mz[0][0]) || b.mz[0][3].equals(b.mz[0][0])) {
                    tgwx[0] = tgwhwx;
                }
                if (b.mz[0][1].equals(b.mz[0][2]) || b.mz[0][3].equals(b.mz[0][2])) {
                    tgwx[2] = tgwhwx;
                    isrghh = 1;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[1]) || wk.equals(tgwx[1])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[1]) || wk.equals(tgwx[1])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        if(isrghh == 0){
                            wxcsh();
                        }

                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        if(isrghh == 0){
                            wxcsh();
                        }
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }
        // Pair (2,3): isrghh is set first, so every step_8 call in this block keeps the merged
        // stems.
        tgwhwx = tgmap.wh(b.mz[0][2], b.mz[0][3]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                isrghh = 1;
                tgwx[2] = tgwhwx;
                tgwx[3] = tgwhwx;
                if (b.mz[0][2].equals(b.mz[0][0]) || b.mz[0][3].equals(b.mz[0][0])) {
                    tgwx[0] = tgwhwx;
                }
                if (b.mz[0][2].equals(b.mz[0][1]) || b.mz[0][3].equals(b.mz[0][1])) {
                    tgwx[1] = tgwhwx;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[2]) || wk.equals(tgwx[2])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    if(isrghh == 0){
                        wxcsh();
                    }

                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[2]) || wk.equals(tgwx[2])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        if(isrghh == 0){
                            wxcsh();
                        }
                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        if(isrghh == 0){
                            wxcsh();
                        }

                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }
        // No stem pair settled the chart. step_8 scores tgwx as the last counted pair left it, or
        // the elements as read when no pair counted.
        step_8();

    }


    /**
     * Scoring state for one chart. tgwx and dzwx are static, so every instance shares them. All four
     * slots of both must be filled before step_8. They are indexed 0 year, 1 month, 2 day and 3 hour,
     * as the comments in step_8 use them.
     */
    //按日干与各柱干支五行的生克关系及藏干计分，结果存入fz并交给step_9
    public void step_8() {
        // A collects the stem relations and E the hidden stems of the branches; their sum X goes
        // to fz and then to step_9.
        double B = 0, C = 0, D = 0, A = 0, F = 0;

        WXSKGX wxskgx = new WXSKGX();
        // B depends on how the day stem relates to the day branch: codes 1 and 3 give 25.2 (stored
        // a shade above), 2 gives 45, 4 gives 18, and 5 uses the count of the day branch's hidden
        // stems (1 gives 86, 2 gives 71, 3 gives 66). Any other code or count leaves B at 0.
        int wxgx = wxskgx.skgx_(tgwx[2], dzwx[2]);
        switch (wxgx) {
            case 1:
                B = 25.200000000000003;
                break;
            case 2:
                B = 100 * 0.45;
                break;
            case 3:
                B = 25.200000000000003;
                break;
            case 4:
                B = 100 * 0.18;
                break;
            case 5:
            {
                //在CTGCDZMAP的list里找到该地支，取其藏干个数
                int zcgcount = 0;
                CTGCDZMAP ctgcdzmap = new CTGCDZMAP();
                Map<String, String[]> cgmap = null;
                String[] cg;
                // The last hidden-stem map that holds the day branch decides the count.
                for (int i = 0; i < ctgcdzmap.ctglist.size(); i++) {
                    cgmap = ctgcdzmap.ctglist.get(i);
                    cg = cgmap.get(b.mz[1][2]);
                    if (cg != null) {
                        zcgcount = ctgcdzmap.ctglist.get(i).get(b.mz[1][2]).length;
                    }
                }
                switch (zcgcount) {
                    case 1:
                        B = 100 * 0.86;
                        break;
                    case 2:
                        B = 100 * 0.71;
                        break;
                    case 3:
                        B = 100 * 0.66;
                        break;
                }
                break;
            }
        }
        System.out.println();
        System.out.println("B===" + B);

        // C compares the day stem with the month stem: codes 1 to 4 give B times -0.25, +0.25,
        // -0.3 and -0.5. Code 5 ignores B and uses the day stem against the month branch, giving
        // 25.2, 36, 25.2, 18 or 36 for codes 1 to 5.
        int yrgskgx = wxskgx.skgx_(tgwx[2], tgwx[1]);
        switch (yrgskgx) {
            case 1:
                C = -B * 0.25;
                break;
            case 2:
                C = B * 0.25;
                break;
            case 3:
                C = -B * 0.3;
                break;
            case 4:
                C = -B * 0.5;
                break;
            case 5:
            {
                int rzskgx = wxskgx.skgx_(tgwx[2], dzwx[1]);
                switch (rzskgx) {
                    case 1:
                        C = 100 * 0.252;
                        break;
                    case 2:
                        C = 100 * 0.36;
                        break;
                    case 3:
                        C = 100 * 0.252;
                        break;
                    case 4:
                        C = 100 * 0.18;
                        break;
                    case 5:
                        C = 100 * 0.36;
                        break;
                }
            }
            break;
        }
        System.out.println("C===" + C);

        // D uses the same scale with the hour stem, but its code-5 case compares the hour stem
        // with the hour branch rather than the day stem.
        int rsgskgx = wxskgx.skgx_(tgwx[2], tgwx[3]);
        switch (rsgskgx) {
            case 1:
                D = -B * 0.25;
                break;
            case 2:
                D = B * 0.25;
                break;
            case 3:
                D = -B * 0.3;
                break;
            case 4:
                D = -B * 0.5;
                break;
            case 5:
            {
                //在这里用天干对地支
                int szskgx = wxskgx.skgx_(tgwx[3], dzwx[3]);
                switch (szskgx) {
                    case 1:
                        D = 100 * 0.252;
                        break;
                    case 2:
                        D = 100 * 0.36;
                        break;
                    case 3:
                        D = 100 * 0.252;
                        break;
                    case 4:
                        D = 100 * 0.18;
                        break;
                    case 5:
                        D = 100 * 0.36;
                        break;
                }
            }
            break;
        }
        System.out.println("D===" + D);

        // F repeats the scale for the year stem, its code-5 case comparing year stem and year
        // branch; F enters A at weight 0.6.
        int rngskgx = wxskgx.skgx_(tgwx[2], tgwx[0]);
        switch (rngskgx) {
            case 1:
                F = -B * 0.25;
                break;
            case 2:
                F = B * 0.25;
                break;
            case 3:
                F = -B * 0.3;
                break;
            case 4:
                F = -B * 0.5;
                break;
            case 5:
            {
                //在这里用天干对地支
                int nzskgx = wxskgx.skgx_(tgwx[0], dzwx[0]);
                switch (nzskgx) {
                    case 1:
                        F = 100 * 0.252;
                        break;
                    case 2:
                        F = 100 * 0.36;
                        break;
                    case 3:
                        F = 100 * 0.252;
                        break;
                    case 4:
                        F = 100 * 0.18;
                        break;
                    case 5:
                        F = 100 * 0.36;
                        break;
                }
            }
            break;
        }
        System.out.println("F===" + F);

        // Example: B = 45 (code 2), C = -11.25 (code 1), D = -22.5 (code 4) and F = 11.25 (code 2)
        // give A = 45 - 11.25 - 22.5 + 0.6 * 11.25 = 18.
        A = B + C + D + F * 0.6;
        System.out.println(A + "|||A");

        //取年、月、日、时支的藏干
        CTGCDZMAP ctgcdzmap = new CTGCDZMAP();
        String[] scg = null, rcg = null, ycg = null, ncg = null;
        double E_scg = 0, E_rcg = 0, E_ycg = 0, E_ncg = 0, E = 0;
        TGCDZMAP tgcdzmap = new TGCDZMAP();
        // One pass over the hidden-stem maps fills all four arrays; the last map containing a
        // branch wins, and a branch found in none leaves its array null, which the checks below
        // score as 0.
        for (int i = 0; i < ctgcdzmap.ctglist.size(); i++) {
            if (ctgcdzmap.ctglist.get(i).get(b.mz[1][3]) != null) {
                scg = ctgcdzmap.ctglist.get(i).get(b.mz[1][3]);
            }
            if (ctgcdzmap.ctglist.get(i).get(b.mz[1][2]) != null) {
                rcg = ctgcdzmap.ctglist.get(i).get(b.mz[1][2]);
            }
            if (ctgcdzmap.ctglist.get(i).get(b.mz[1][1]) != null) {
                ycg = ctgcdzmap.ctglist.get(i).get(b.mz[1][1]);
            }
            if (ctgcdzmap.ctglist.get(i).get(b.mz[1][0]) != null) {
                ncg = ctgcdzmap.ctglist.get(i).get(b.mz[1][0]);
            }
        }
        //日支藏干长度不为0的情况下
        if (rcg != null && rcg.length > 0) {
            // Day branch: each hidden stem whose element equals the day stem's adds a weight by
            // stem count and order, 100 for one, 70 and 30 for two, 60, 30 and 10 for three. The
            // sum accumulates, and a hidden stem found in several of the ten stem maps adds once
            // per map. Example: two hidden stems, both matching, give 70 + 30 = 100.
            for (int i = 0; i < rcg.length; i++) {
                for (int j = 0; j < 10; j++) {//再遍历十天干
                    if (tgcdzmap.tglist.get(j).get(rcg[i])!=null){//取得日支藏干
                        if (tgwx[2].equals(tgcdzmap.tglist.get(j).get(rcg[i]))) {
                            switch (rcg.length) {
                                case 1:
                                    switch (i + 1) {
                                        case 1:
                                            E_rcg = E_rcg + 100;
                                            break;
                                    }
                                    break;
                                case 2:
                                    switch (i + 1) {
                                        case 1:
                                            E_rcg = E_rcg + 100 * 0.7;
                                            break;
                                        case 2:
                                            E_rcg = E_rcg + 100 * 0.3;
                                            break;
                                    }
                                    break;
                                case 3:
                                    switch (i + 1) {
                                        case 1:
                                            E_rcg = E_rcg + 100 * 0.6;
                                            break;
                                        case 2:
                                            E_rcg = E_rcg + 100 * 0.3;
                                            break;
                                        case 3:
                                            E_rcg = E_rcg + 100 * 0.1;
                                            break;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        } else {//为空的情况
            E_rcg = 0;
        }
        System.out.println("E1===" + E_rcg);

        //与天干同五行的为（月支的藏干得分）
        if (ycg != null && ycg.length > 0) {
            // Month branch: the weight is assigned, not added, so the last matching hidden stem
            // decides. When the month stem relates to that element with code 3 the weight is
            // halved. Example: three hidden stems with only the second matching and code 3 give 30
            // * 0.5 = 15.
            for (int i = 0; i < ycg.length; i++) {//月支藏干的数组
                for (int j = 0; j < 10; j++) {//再遍历十天干
                    if (tgcdzmap.tglist.get(j).get(ycg[i])!=null){//取得月支藏干
                        if (tgwx[2].equals(tgcdzmap.tglist.get(j).get(ycg[i]))) {//天干同五行的为（顺序）
                            int ycggx = wxskgx.skgx_(tgwx[1], tgcdzmap.tglist.get(j).get(ycg[i]));//以月干为主体
                            if (ycggx == 3){
                                switch (ycg.length){
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.7 * 0.5;
                                                break;
                                            case 2:
                                                E_ycg = 100 * 0.3 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.6 * 0.5;
                                                break;
                                            case 2:
                                                E_ycg = 100 * 0.3 * 0.5;
                                                break;
                                            case 3:
                                                E_ycg = 100 * 0.1 * 0.5;
                                                break;
                                        }
                                        break;
                                }
                            }else {
                                switch (ycg.length) {
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.7;
                                                break;
                                            case 2:
                                                E_ycg = 100 * 0.3;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.6;
                                                break;
                                            case 2:
                                                E_ycg = 100 * 0.3;
                                                break;
                                            case 3:
                                                E_ycg = 100 * 0.1;
                                                break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        } else {//为空的情况
            E_ycg = 0;
        }
        System.out.println("E2===" + E_ycg);

        // Year branch: same rule as the month branch, with the year stem as the subject of the
        // code-3 test.
        if (ncg != null && ncg.length > 0) {
            for (int i = 0; i < ncg.length; i++) {//年支藏干的数组
                for (int j = 0; j < 10; j++) {//再遍历十天干
                    if (tgcdzmap.tglist.get(j).get(ncg[i])!=null){//取得年支藏干
                        if (tgwx[2].equals(tgcdzmap.tglist.get(j).get(ncg[i]))) {//天干同五行的为（顺序）
                            int ncggx = wxskgx.skgx_(tgwx[0], tgcdzmap.tglist.get(j).get(ncg[i]));//以年天干为主体
                            if (ncggx == 3){
                                switch (ncg.length){
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.7 * 0.5;
                                                break;
                                            case 2:
                                                E_ncg = 100 * 0.3 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.6 * 0.5;
                                                break;
                                            case 2:
                                                E_ncg = 100 * 0.3 * 0.5;
                                                break;
                                            case 3:
                                                E_ncg = 100 * 0.1 * 0.5;
                                                break;
                                        }
                                        break;
                                }
                            }else {
                                switch (ncg.length) {
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.7;
                                                break;
                                            case 2:
                                                E_ncg = 100 * 0.3;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.6;
                                                break;
                                            case 2:
                                                E_ncg = 100 * 0.3;
                                                break;
                                            case 3:
                                                E_ncg = 100 * 0.1;
                                                break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }

            }
        } else {//为空的情况
            E_ncg = 0;
        }
        System.out.println("E3===" + E_ncg);

        //与天干同五行的为（時支的藏干得分）
        if (scg != null && scg.length > 0) {
            for (int i = 0; i < scg.length; i++) {//時支的藏干数组
                for (int j = 0; j < 10; j++) {//再遍历十天干
                    if (tgcdzmap.tglist.get(j).get(scg[i])!=null){//取得時支藏干
                        if (tgwx[2].equals(tgcdzmap.tglist.get(j).get(scg[i]))) {//天干同五行的为（顺序）
                            int scggx = wxskgx.skgx_(tgwx[3], tgcdzmap.tglist.get(j).get(scg[i]));//以時天干为主体
                            if (scggx == 3){
                                switch (scg.length){
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.7 * 0.5;
                                                break;
                                            case 2:
                                                E_scg = 100 * 0.3 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.6 * 0.5;
                                                break;
                                            case 2:
                                                E_scg = 100 * 0.3 * 0.5;
                                                break;
                                            case 3:
                                                E_scg = 100 * 0.1 * 0.5;
                                                break;
                                        }
                                        break;
                                }
                            }else {
                                switch (scg.length) {
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.7;
                                                break;
                                            case 2:
                                                E_scg = 100 * 0.3;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.6;
                                                break;
                                            case 2:
                                                E_scg = 100 * 0.3;
                                                break;
                                            case 3:
                                                E_scg = 100 * 0.1;
                                                break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        } else {//为空的情况
            E_scg = 0;
        }
        System.out.println("E4===" + E_scg);
        // Weights depend on which parts are zero: no day and no month part gives 0.6 year plus 0.9
        // hour; no day part only gives 0.9 on month, year and hour; no month part only gives day
        // plus 0.6 year plus hour; otherwise all four are added. Example: E_rcg 70, E_ycg 0, E_ncg
        // 60, E_scg 30 give 70 + 36 + 30 = 136.
        if (E_rcg == 0){
            if (E_ycg == 0){
                E = E_rcg + E_ycg + E_ncg * 0.6 + E_scg * 0.9;
            }else {
                E = E_rcg + E_ycg * 0.9 + E_ncg * 0.9 + E_scg * 0.9;
            }
        }else {
            if (E_ycg == 0){
                E = E_rcg + E_ycg + E_ncg * 0.6 + E_scg;
            }else {
                E = E_rcg + E_ycg + E_ncg + E_scg * 1;
            }
        }
        System.out.println("E===" + E);
        double X = 0;

        // Continuing the examples, X = 18 + 136 = 154, which step_9 puts in its 120-or-more
        // branch.
        X += A + E;
        System.out.println("X===" + X);
        fz = X;
        step_9(X);
    }


	//计算时克泄耗后剩余
	public double []step_9_2(int index,String kxh)
	{
		// Scores the hidden stems of every branch against any element kxh instead of the day
		// stem's element, returning year, month, day and hour parts in that order; index only
		// labels the printout.
		double[] re={0.0,0.0,0.0,0.0};
		
		WXSKGX wxskgx=new WXSKGX();
		
		CTGCDZMAP ctgcdzmap=new CTGCDZMAP();
		
		String[] scg=null,rcg=null,ycg=null,ncg=null;
		//计算需要的值
		double E_scg=0.0,E_rcg=0.0,E_ycg=0.0,E_ncg=0.0;	
		
		TGCDZMAP tgcdzmap=new TGCDZMAP();
		for(int i=0;i<ctgcdzmap.ctglist.size();i++)
		{
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][3])!=null)
			{
				scg=ctgcdzmap.ctglist.get(i).get(b.mz[1][3]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][2])!=null)
			{
				rcg=ctgcdzmap.ctglist.get(i).get(b.mz[1][2]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][1])!=null)
			{
				ycg=ctgcdzmap.ctglist.get(i).get(b.mz[1][1]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][0])!=null){
			ncg=ctgcdzmap.ctglist.get(i).get(b.mz[1][0]);
			}
		}
		
		// The day part accumulates with the same 100 / 70, 30 / 60, 30, 10 weights as step_8.
		if(rcg!=null && rcg.length>0){
		
			for(int i=0;i<rcg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(rcg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(rcg[i]))){
					
					switch(rcg.length){
						case 1: 
							switch(i+1){
								case 1: E_rcg=E_rcg+100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_rcg=E_rcg+70.0;break;	
								case 2: E_rcg=E_rcg+30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
								case 1: E_rcg=E_rcg+60.0;break;
								case 2: E_rcg=E_rcg+30.0;break;
								case 3: E_rcg=E_rcg+10.0;break;
							}
							break;				
					}			
				}
				}
				}
			}
		}
		else{
			E_rcg=0.0;
		}
		if(ycg!=null && ycg.length>0){
			for(int i=0;i<ycg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(ycg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(ycg[i]))){
					// The code-3 test selects between two blocks that assign the same weights, so
					// the month part is never halved here; as in step_8 the last matching hidden
					// stem decides.
					int ycggx=wxskgx.skgx_(tgwx[1], tgcdzmap.tglist.get(j).get(ycg[i]));
					if(ycggx==3){
						switch(ycg.length){
							case 1: 
								switch(i+1){
									case 1: E_ycg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ycg=70.0;break;	
									case 2: E_ycg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ycg=60.0;break;
								case 2: E_ycg=30.0;break;
								case 3: E_ycg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(ycg.length){
							case 1: 
								switch(i+1){
									case 1: E_ycg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ycg=70.0;break;	
									case 2: E_ycg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ycg=60.0;break;
								case 2: E_ycg=30.0;break;
								case 3: E_ycg=10.0;break;
								}
								break;				
							}
						}
						}
					}
				}
				
			}
		}
		else{
			E_ycg=0.0;
		}
		
		if(ncg!=null && ncg.length>0){
			for(int i=0;i<ncg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(ncg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(ncg[i]))){
					//计算通根值时候
					int ncggx=wxskgx.skgx_(tgwx[0], tgcdzmap.tglist.get(j).get(ncg[i]));
					if(ncggx==3){
						switch(ncg.length){
							case 1: 
								switch(i+1){
									case 1: E_ncg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ncg=70.0;break;	
									case 2: E_ncg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ncg=60.0;break;
								case 2: E_ncg=30.0;break;
								case 3: E_ncg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(ncg.length){
						case 1: 
							switch(i+1){
								case 1: E_ncg=100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_ncg=70.0;break;	
								case 2: E_ncg=30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
							case 1: E_ncg=60.0;break;
							case 2: E_ncg=30.0;break;
							case 3: E_ncg=10.0;break;
							}
							break;				
						}				
					}
					}
				}

				}
			}
		}
		else{
			E_ncg=0.0;
		}
		if(scg!=null && scg.length>0){
			for(int i=0;i<scg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(scg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(scg[i]))){
					// Hour part: assigned as for the month, tested against the hour stem.
					int scggx=wxskgx.skgx_(tgwx[3], tgcdzmap.tglist.get(j).get(scg[i]));
					if(scggx==3){
						switch(scg.length){
							case 1: 
								switch(i+1){
									case 1: E_scg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_scg=70.0;break;	
									case 2: E_scg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_scg=60.0;break;
								case 2: E_scg=30.0;break;
								case 3: E_scg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(scg.length){
						case 1: 
							switch(i+1){
								case 1: E_scg=100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_scg=70.0;break;	
								case 2: E_scg=30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
							case 1: E_scg=60.0;break;
							case 2: E_scg=30.0;break;
							case 3: E_scg=10.0;break;
							}
							break;				
						}
						}
					}
					
				}
				}
			}
		}
		else{
			E_scg=0.0;
		}
		// The array is filled in year, month, day, hour order so that callers can index it by
		// position; step_9_1 reads entry z.
		re[0]=E_ncg;
		re[1]=E_ycg;
		re[2]=E_rcg;
		re[3]=E_scg;
		
		System.out.println("=======（"+index+"）=("+kxh+")====== 克泄耗通根分值通根分值=====================");
		System.out.println("E_rcg="+E_rcg);	
		System.out.println("E_ycg="+E_ycg);	
		System.out.println("E_ncg="+E_ncg);
		System.out.println("E_scg="+E_scg);		
		System.out.println("=======（"+index+"）=("+kxh+")====== 克泄耗通根分值通根分值=====================");	
		return re;
	}
	public double []step_9_2_dz(int index,String kxh)
	{
		// Same hidden-stem parts as step_9_2, then reduced where a branch's own element equals
		// kxh.
		double[] re={0.0,0.0,0.0,0.0};
		
		WXSKGX wxskgx=new WXSKGX();
		
		CTGCDZMAP ctgcdzmap=new CTGCDZMAP();
		
		String[] scg=null,rcg=null,ycg=null,ncg=null;
		//计算需要的值
		double E_scg=0.0,E_rcg=0.0,E_ycg=0.0,E_ncg=0.0,E=0.0;
		
		
		TGCDZMAP tgcdzmap=new TGCDZMAP();
		for(int i=0;i<ctgcdzmap.ctglist.size();i++)
		{
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][3])!=null)
			{
				scg=ctgcdzmap.ctglist.get(i).get(b.mz[1][3]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][2])!=null)
			{
				rcg=ctgcdzmap.ctglist.get(i).get(b.mz[1][2]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][1])!=null)
			{
				ycg=ctgcdzmap.ctglist.get(i).get(b.mz[1][1]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][0])!=null){
			ncg=ctgcdzmap.ctglist.get(i).get(b.mz[1][0]);
			}
		}
		
		if(rcg!=null && rcg.length>0){	
			for(int i=0;i<rcg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(rcg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(rcg[i]))){
					
					switch(rcg.length){
						case 1: 
							switch(i+1){
								case 1: E_rcg=E_rcg+100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_rcg=E_rcg+70.0;break;	
								case 2: E_rcg=E_rcg+30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
								case 1: E_rcg=E_rcg+60.0;break;
								case 2: E_rcg=E_rcg+30.0;break;
								case 3: E_rcg=E_rcg+10.0;break;
							}
							break;				
					}			
				}
				}
				}
			}
		}
		else{
			E_rcg=0.0;
		}
		if(ycg!=null && ycg.length>0){
			for(int i=0;i<ycg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(ycg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(ycg[i]))){
					int ycggx=wxskgx.skgx_(tgwx[1], tgcdzmap.tglist.get(j).get(ycg[i]));
					if(ycggx==3){
						switch(ycg.length){
							case 1: 
								switch(i+1){
									case 1: E_ycg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ycg=70.0;break;	
									case 2: E_ycg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ycg=60.0;break;
								case 2: E_ycg=30.0;break;
								case 3: E_ycg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(ycg.length){
							case 1: 
								switch(i+1){
									case 1: E_ycg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ycg=70.0;break;	
									case 2: E_ycg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ycg=60.0;break;
								case 2: E_ycg=30.0;break;
								case 3: E_ycg=10.0;break;
								}
								break;				
							}
						}
						}
					}
				}
				
			}
		}
		else{
			E_ycg=0.0;
		}
		
		if(ncg!=null && ncg.length>0){
			for(int i=0;i<ncg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(ncg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(ncg[i]))){
					//计算通根值时候
					int ncggx=wxskgx.skgx_(tgwx[0], tgcdzmap.tglist.get(j).get(ncg[i]));
					if(ncggx==3){
						switch(ncg.length){
							case 1: 
								switch(i+1){
									case 1: E_ncg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ncg=70.0;break;	
									case 2: E_ncg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ncg=60.0;break;
								case 2: E_ncg=30.0;break;
								case 3: E_ncg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(ncg.length){
						case 1: 
							switch(i+1){
								case 1: E_ncg=100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_ncg=70.0;break;	
								case 2: E_ncg=30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
							case 1: E_ncg=60.0;break;
							case 2: E_ncg=30.0;break;
							case 3: E_ncg=10.0;break;
							}
							break;				
						}				
					}
					}
				}

				}
			}
		}
		else{
			E_ncg=0.0;
		}
		if(scg!=null && scg.length>0){
			for(int i=0;i<scg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(scg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(scg[i]))){
					int scggx=wxskgx.skgx_(tgwx[3], tgcdzmap.tglist.get(j).get(scg[i]));
					if(scggx==3){
						switch(scg.length){
							case 1: 
								switch(i+1){
									case 1: E_scg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_scg=70.0;break;	
									case 2: E_scg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_scg=60.0;break;
								case 2: E_scg=30.0;break;
								case 3: E_scg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(scg.length){
						case 1: 
							switch(i+1){
								case 1: E_scg=100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_scg=70.0;break;	
								case 2: E_scg=30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
							case 1: E_scg=60.0;break;
							case 2: E_scg=30.0;break;
							case 3: E_scg=10.0;break;
							}
							break;				
						}
						}
					}
					
				}
				}
			}
		}
		else{
			E_scg=0.0;
		}
		re[0]=E_ncg;
		re[1]=E_ycg;
		re[2]=E_rcg;
		re[3]=E_scg;
		//地支五行与kxh相同时，按天干与地支五行的关系折减分值
		
	
			for(int i=0;i<4;i++){
			// Where dzwx[i] equals kxh, that position's stem-to-branch code scales its entry: 2
			// and 4 by 0.75, 3 by 0.5, others unchanged. Example: re[2] = 70 with code 3 becomes
			// 35.
			if(dzwx[i].equals(kxh)){
				int gx=wxskgx.skgx_(tgwx[i], dzwx[i]);
				switch(gx){
					case 2: re[i]=re[i]*0.75;break;
					case 3:re[i]=re[i]*0.5;break;
					case 4: re[i]=re[i]*0.75;break;
				}
			}
			}

		
		System.out.println("=======（"+index+"）=("+kxh+")====== 克泄耗通根分值通根分值=====================");
		System.out.println("E_rcg="+re[2]);	
		System.out.println("E_ycg="+re[1]);	
		System.out.println("E_ncg="+re[0]);	
		System.out.println("E_scg="+re[3]);	
		System.out.println("=======（"+index+"）=("+kxh+")====== 克泄耗通根分值通根分值=====================");
		return re;
	}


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
		// gz 0 scores stem position z and gz 1 branch position z; any other gz returns 0. kxhwx
		// affects only the printout when gz is 0, while for gz 1 it is the element step_9_2
		// scores.
		double re = 0;

		// 对干的影响
		double tgSC = 0;
		// 对支的影响
		double dzSC = 0;

		// 第1步 计算属性对各柱干生克
		if (gz == 0) {
			WXSKGX wxskgx_ = new WXSKGX();
			// Base stem score from position z's own stem-to-branch code: 27, 36, 25.2, 18 or 36
			// for codes 1 to 5, and 0 for any other code.
			int gx_ = wxskgx_.skgx_(tgwx[z], dzwx[z]);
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
			// Year (z 0) and hour (z 3) have one neighbouring stem and are scaled by 0.75, 1.25,
			// 0.7 or 0.5 for codes 1 to 4; code 5 leaves them as they are.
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
				// Month (z 1) and day (z 2) add an adjustment lg over both neighbours, where code
				// 5 adds 1.00, then multiply by 1 + lg. Example: base 36 with both neighbours at
				// code 5 gives lg 2 and 108; codes 1 and 2 give lg 0 and 36.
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
				// Day uses the month stem and the hour stem as its two neighbours, with the same
				// lg values.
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
				// Hour has only the day stem as neighbour, scaled like the year.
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
			// For branches the position's stem-to-branch code gives a factor, 1, 0.75, 0.5, 0.75
			// or 1 for codes 1 to 5, applied to step_9_2's entry for that position. Example: entry
			// 60 with code 3 gives 30.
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

	/**
	 * 根据第一步的数据，分析得出用神
	 * 
	 * @param X
	 */
	public void step_9(double X) {
		// Below 120 the results are gxskt codes 2 and 5 of the day stem's element; from 120 up
		// they are codes 4, 1 and 3. Example: X = 154 gives ys_1 = gxskt(tgwx[2], 4), ys_2 code 1
		// and ys_3 code 3.
		System.out.println(X);
		// A low X gives only two elements, so ys_3 is cleared there.
		if (X < 120) {
			WXSKGX wxskgx = new WXSKGX();
			// 轻干弱 要取印比
			ys_1 = wxskgx.gxskt(tgwx[2], 2);
			// 重印轻比
			ys_2 = wxskgx.gxskt(tgwx[2], 5);
			ys_3 = "";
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
		// Positions are listed in ascending order; a kxh matching no slot, or a tgdz other than 0
		// or 1, gives an empty list.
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
	// 大运系数
	public double dsxx = 1;
	// 大神1数值位置
	public int ds1_index;
	// 大神2数值位置
	public int ds2_index;
	// 八柱生扶系数
	Float lzxs = 0.9f;
	// 七柱生扶系数
	Float gzxs = 0.75f;
	// 六柱生扶系数
	Float yzxs = 0.6f;
	// 五柱生扶系数
	Float yyzxs = 0.45f;
	// 大运方阵
	public String[][] dyfzArray = new String[6][8];
	// 大神值
	public double[][] dsz = new double[3][8];
	// 原神分后值
	public double[] fbys = new double[8];
	// 系数平均值
	public double dsxp;

	/**
	 * Order matters: dyfz must fill dyfzArray (rows 0 and 1 step stems and branches, row 3
	 * starting ages, row 4 starting years) before wzfz, and dsfunction must set ds1_index and
	 * ds2_index before fbys is summed. A ParseException is printed and the method carries on with
	 * whatever dyfzArray holds.
	 */
	public void func(int year, int month, int day, int xb, int yyear,
			int ymonth, int yday) {
		// 求大运方阵
		try {
			dyfz(b, year, month, day, xb, yyear, ymonth, yday);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Columns 1 to 7 of dsz are scored, one row per candidate, so column 0 stays 0. The third
		// row is filled only when ys_3 is non-empty, while the element scored is ys3, so the two
		// must agree, as main makes them.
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

		// jzys is the chart-only total of the candidates and normalises every step's score.
		jzys = ys1ys + ys2ys + ys3ys;

		// fbys adds the rows of the two top-ranked candidates. Example: fbys[i] = 45 with jzys =
		// 50 and dsxx 1 gives dsx[i] = 0.9.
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
			// dsxp is the mean of dsx[1] to dsx[5], and the four ranges cover every value but NaN,
			// which leaves mjdes unchanged. Example: 1.3, 1.1, 1.0, 1.2, 0.9 average 1.1 and
			// select the second text.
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
			// Steps 2, 3 and 4 are compared with dsxp using strict < and >; the eight tests cover
			// every above/below combination, and when any of the three equals dsxp none applies
			// and zydes keeps its earlier value, empty at first. The ages come from row 3 of
			// dyfzArray.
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
		// Sums each candidate's columns 1 to 5 of dsz, then orders them: ds1 gets the largest sum,
		// ds2 the middle one and ds3 the smallest, with ds1_index and ds2_index naming the rows
		// func combines.
		num[0] = 0;
		num[1] = 0;
		num[2] = 0;
		for (int i = 1; i <= 5; i++) {
			num[0] += dsz[0][i];
			num[1] += dsz[1][i];
			num[2] += dsz[2][i];
		}
		int max = 0;
		int min = 0;
		double x = num[0];
		double y = num[0];
		// max and min take the first index with a strictly greater or smaller sum, starting from
		// index 0. Example: sums {10, 30, 20} give max 1 and min 0, so ds1 = ys2, ds2 = ys3, ds3 =
		// ys1 and rows 1 and 2 are combined.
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

		// When max equals min, as with three equal sums, no inner case matches, so the ds fields
		// and indexes keep their previous values, 0 for the indexes on a fresh instance, and func
		// then adds row 0 to itself.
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
		// The loop adds the same cell eight times, so the result is eight times
		// dsz[ysnum-1][stepindex-1]; both arguments start at 1. Example: a cell of 12.5 returns
		// 100.
		double num = 0;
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
		// The year stem's 阴/阳 text from tgyy and xb choose the direction: 阴 with 1 or 阳 with -1
		// counts backward from the month position, 阳 with 1 or 阴 with -1 counts forward, and any
		// other combination writes nothing into dyfzArray.
		String ng = b.mz[0][0];
		// 年干
		TGCDZMAP tgcdzmap = new TGCDZMAP();
		DZCDZMAP dzcdzmap = new DZCDZMAP();
		String yy = tgcdzmap.tgyy(ng);
		// 阳年 阳年男 阴年女 存逆排
		if ((yy.equals("阴") && xb == 1) || (yy.equals("阳") && xb == -1)) {
			// ystg and ysdz are used both ways, text to a number and number to text, with stems
			// numbered 1 to 10 and branches 1 to 12. The first step is one before the month
			// position, and numbers wrap from 1 back to 10 or 12.
			int tgnumber = tgcdzmap.ystg(b.mz[0][1]);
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
			Date d1 = dateFormat1.parse(ylyear + "-" + ylmonth + "-" + ylday);
			Date d2 = dateFormat1.parse(year + "-" + month + "-" + day);

			// The day gap between the two dates, divided by 3 and raised by one when the remainder
			// is 2, gives the first age. Example: 20 days give 6 remainder 2, so 7; 19 days give
			// 6. Ages and years then rise by 10 per step.
			int x = Math.abs(getIntervalDays(d2, d1));
			int xx = x / 3;
			if (x % 3 > 1) {
				xx += 1;
			}

			// Row 4 starts at the birth year plus the first age; both rows are stored as text.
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

			// Forward count: each step is one after the previous, wrapping from 10 to 1 for stems
			// and from 12 to 1 for branches.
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

			// The arguments are in the other order than in the backward branch, but Math.abs makes
			// the gap the same.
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

		// Milliseconds are divided down to whole days with long division, truncating toward zero,
		// then cast to int; the result is negative when enddate is earlier. Example: 36 hours give
		// 1.
		long millisecond = enddate.getTime() - begindate.getTime();
		int day = (int) (((((millisecond / 24) / 60) / 60) / 1000));

		return day;
	}
	
	/**
	 * Text summaries set by func: mjdes from the average coefficient, zydes from how steps 2 to 4
	 * compare with it.
	 */
	public String mjdes = "";
	public String zydes = "";

    //四柱八字中的一些规则计算函数
	public double wzfz(String tgw,String dzw,IchingBase mybase,String yys) {  //分情况讨论天干地支,算某一元素多少分
		// Scores one candidate element yys for a step: the four chart positions with their
		// elements as read, plus the step's stem and branch in slot 4. Which case runs depends on
		// how many of the five stems carry yys.
		double yyssum = 0.0;
		String[] wtg = new String[5];
		String[] wdz = new String[5];
		String[] wtgwx = new String[5];
		String[] wdzwx = new String[5];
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
		// The slot-4 elements are found by scanning every map; the last map containing the text
		// wins, and no match leaves slot 4 null.
		for (int i = 0; i < 12; i++) { 
			if(dzmap.dzlist.get(i).get(dzw) != null)
				wdzwx[4] = dzmap.dzlist.get(i).get(dzw);
		} 
		
		tgmap = new TGCDZMAP();    //求传入天干的五行（线程不安全）
		for (int i = 0; i < 10; i++) {    
			if(tgmap.tglist.get(i).get(tgw) != null)
				wtgwx[4] = tgmap.tglist.get(i).get(tgw); 
		}
		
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
		// No stem carries yys: each branch slot with yys is scored by its own stem-to-branch code
		// (36, 27, 18, 27, 36 as floats for codes 1 to 5), and the best slot goes to jstgfz. No
		// branch with yys returns 0.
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
			// A maximum of 0 is replaced by any later value, equal non-zero values are settled by
			// dzqjzz, and a larger value takes over. Example: scores {0, 36, 0, 36, 0} pick slot 1
			// first, then let dzqjzz choose between 1 and 3.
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
			// The five-argument jstgfz also scales branches whose element is yys by their
			// stem-to-branch code.
			yyssum = jstgfz(wdz, dzix, yys,wtgwx,wdzwx);
			break;
		}
		// One stem carries yys: its own pillar code sets a base of 36, scaled by 0.75, 0.7 or 0.5
		// for codes 1, 3 and 4, and its neighbouring stems move a factor xs by -0.25, +0.25, -0.3
		// or -0.5 for codes 1 to 4.
		case (1): {/**只有一个天干为此元素**/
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
			float xs = 1;
			// Slot 0 has only slot 1 as neighbour, slot 4 only slot 3, and slots 1 to 3 both
			// sides. Example: slot 2 with own code 2 and neighbour codes 1 and 2 gives 36 * (1 -
			// 0.25 + 0.25) = 36 before jstgfz is added.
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
			// This path calls the three-argument jstgfz, which does not scale branch scores by
			// their stem-to-branch code.
			yyssum = xssc * xs + jstgfz(wdz, ix, yys);
			break;
		}
		// Several stems carry yys: each is scored as in the single case, plus a bonus xslg when a
		// neighbour's code is 5, taken from that neighbour's own code (27, 36, 25.2, 18, 36). For
		// slots 1 to 3 a bonus from the second neighbour replaces one from the first.
		case (5):        /**有五个天干值**/
		case (2):        /**有两个天干值**/
		case (3):        /**有三个天干值**/
		case (4):        /**有四个天干值**/{       
			// Indexes are stored as floats in the maps and read back through Float.parseFloat, so
			// each returns to the same int.
			List<HashMap<String, Float>> ixmap = new ArrayList<HashMap<String, Float>>();//每项记录天干位置和分数 {"index":2,"xs":0.25}
            for (int i = 0; i < wtgwx.length; i++) {  //为此元素的天干都归类到ixmap
				if (yys.equals(wtgwx[i])) {
					HashMap<String,Float> entry=new HashMap<String, Float>();
					entry.put("index", (float) i);
					entry.put("xs", (float) 1.0);
					ixmap.add(entry);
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
							xslg = 36 * 0.7F;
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
							xslg = 36 * 0.7F;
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
							xslg = 36 * 0.7F;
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
							xslg = 36 * 0.7F;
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
				// The stored score is xs * xssc + xslg. Example: xs 1.25, base 36 and no bonus
				// give 45.
				ixmap.get(ix).put("xs", xs * xssc + xslg);//将处理过的xs导入ixmap内
			}
            // endxs adds every stem's score, while endix is the best-scoring stem, ties settled by
            // tgqjzz; the result is that sum plus jstgfz around endix. Example: scores 45 and 27
            // give 72 plus the hidden-stem part around the 45 stem.
            Float maxxs = 0F;//找最大的那个
            for (int i = 0; i < ixmap.size(); i++) {
            	endxs = endxs + ixmap.get(i).get("xs");	//求和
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
            yyssum = endxs + jstgfz(wdz, endix, yys);
            break;
			}
		}
		
		return yyssum;
	}



    public  double szfz(IchingBase mybase,String yys){
        // Chart-only counterpart of wzfz: four slots, no step position, and no case for five
        // stems; func calls it once per candidate.
        double yyssum=0;

        String[] wtg=new String[4];//四位天干
        String[] wdz=new String[4];//四位地支
        String[] wtgwx=new String[4];//四位天干五行
        String[] wdzwx=new String[4];//四位地支五行
        for (int i = 0; i < 4; i++) {
            wtg[i]=mybase.mz[0][i];
            wdz[i]=mybase.mz[1][i];
            wtgwx[i] = tgwx_y[i];
            wdzwx[i] = dzwx_y[i];                 //初始化
        }
        int ystgcount=0;   //统计天干五行中有无用神
        WXSKGX skgx=new WXSKGX();
        dzmap=new DZCDZMAP();
        tgmap=new TGCDZMAP();
        for (int i = 0; i <wtgwx.length ; i++) {
            if(yys.equals(wtgwx[i])){
                ystgcount++;
            }
        }
        switch (ystgcount) {
            case 0:{
                int dzix=0;
                Float[] dzxs=new Float[wdzwx.length];
                for (int i = 0; i < dzxs.length; i++) { // 初始化系数
                    dzxs[i]= (float) 0;
                }
                int dzcount=0;
                for (int i = 0; i <wdzwx.length ; i++) {
                    if(yys.equals(wdzwx[i])){
                        dzcount++;
                        // Same branch scores as in wzfz: 36, 27, 18, 27 and 36 for codes 1 to 5.
                        switch (skgx.skgx_(wtgwx[i], wdzwx[i])) {
                            case 1 :dzxs[i] = 36f; break; //我生
                            case 2 :dzxs[i] = 27f; break; //比和
                            case 3 :dzxs[i] = 18f; break; //克我
                            case 4 :dzxs[i] = 27f; break; //我克
                            case 5 :dzxs[i] = 36f; break;
                        }
                    }
                }
                if(dzcount == 0){
                    return 0;
                }
                Float dzxsmax=(float) 0;
                for (int i = 0; i < dzxs.length; i++) {
                    // Equal non-zero scores go to dzqjzz; otherwise any score not below the
                    // current maximum takes over, so among equal zero scores the last slot wins.
                    if(dzxsmax<=dzxs[i]&&dzxsmax!=0&&dzxs[i]!=0&&dzxsmax.floatValue()==dzxs[i].floatValue()){
                        dzix=dzqjzz(dzix,i,wdz,yys,wtgwx,wdzwx);
                        dzxsmax=dzxs[dzix];
                    }else if(dzxsmax<=dzxs[i]){
                        dzxsmax=dzxs[i];
                        dzix=i;
                    }
                }
                yyssum=jstgfz(wdz,dzix,yys,wtgwx,wdzwx);
            }break;
            case 1:{
                // 天干中只有一个用神
                int ix=0;
                for (int i = 0; i <wtgwx.length ; i++) {
                    if(yys.equals(wtgwx[i])){
                        ix=i;
                    }
                }
                Float xscs=36f;    //系数次数
                switch (skgx.skgx_(wtgwx[ix], wdzwx[ix])) {
                    case 1 : xscs *= 0.75f; break; //我生
                    case 2 : xscs = 36f; break; //比和
                    case 3 : xscs *= 0.7f; break; //克我
                    case 4 : xscs *= 0.5f; break; //我克
                    case 5 : xscs = 36f; break;
                }
                float xs=1f;
                // Slot 0 uses slot 1 as neighbour, slots 1 and 2 use both sides, and slot 3 uses
                // only slot 2.
                switch (ix) {
                    case 0:
                        switch (skgx.skgx_(wtgwx[ix], wtgwx[1])) {
                            case 1 : xs -= 0.25f; break; //我生
                            case 2 : xs += 0.25f; break; //比和
                            case 3 : xs -= 0.3f; break; //克我
                            case 4 : xs -= 0.5f; break; //我克
                        }
                        break;
                    case 1:
                    case 2:
                        switch (skgx.skgx_(wtgwx[ix], wtgwx[ix - 1])) {
                            case 1 : xs -= 0.25f; break; //我生
                            case 2 : xs += 0.25f; break; //比和
                            case 3 : xs -= 0.3f; break; //克我
                            case 4 : xs -= 0.5f; break; //我克
                        }
                        switch (skgx.skgx_(wtgwx[ix], wtgwx[ix + 1])) {
                            case 1 : xs -= 0.25f; break; //我生
                            case 2 : xs += 0.25f; break; //比和
                            case 3 : xs -= 0.3f; break; //克我
                            case 4 : xs -= 0.5f; break; //我克
                        }
                        break;
                    case 3:
                        switch (skgx.skgx_(wtgwx[ix], wtgwx[ix - 1])) {
                            case 1 : xs -= 0.25f; break; //我生
                            case 2 : xs += 0.25f; break; //比和
                            case 3 : xs -= 0.3f; break; //克我
                            case 4 : xs -= 0.5f; break; //我克
                        }
                        break;
                }
                yyssum=xscs*xs+jstgfz(wdz,ix,yys);
            }break;
            case 2:
            case 3:
            case 4:{
                List<HashMap<String, Float>> ixmap=new ArrayList<HashMap<String,Float>>(); // 记录天干的系数,系数为浮点类型
                for (int i = 0; i <wtgwx.length ; i++) {
                    if(yys.equals(wtgwx[i])){
                        HashMap<String, Float> entry=new HashMap<String, Float>();
                        entry.put("index",(float) i);
                        entry.put("xs",(float) 1);
                        ixmap.add(entry);
                    }
                }
                int endix=0;
                Float endxs=(float) 0;
                for (int i = 0; i < ixmap.size(); i++) {
                    Float xscs=36f;    //系数次数
                    Float xslg=(float)0;
                    switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())],
                                        wdzwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())])) {
                        // Base for each stem when several carry yys: code 1 gives 27, code 3 gives
                        // 25.2, code 4 gives 18, codes 2 and 5 give 36.
                        case 1 : xscs = 27f; break; //我生
                        case 2 : xscs = 36f; break; //比和
                        case 3 : xscs *= 0.7f; break; //克我
                        case 4 : xscs *= 0.5f; break; //我克
                        case 5 : xscs = 36f; break;
                    }
                    Float xs=1f;
                    switch ((int)Float.parseFloat(ixmap.get(i).get("index").toString())) {
                        case 0:
                            switch (skgx.skgx_(wtgwx[(int)Float.parseFloat(ixmap.get(i).get("index").toString())],
                                    wtgwx[1])) {
                                case 1 : xs = xs - 0.25f; break; //我生
                                case 2 : xs = xs + 0.25f; break; //比和
                                case 3 : xs = xs - 0.3f; break; //克我
                                case 4 : xs = xs - 0.5f; break; //我克
                                case 5 :
                                    switch (skgx.skgx_(wtgwx[1],wdzwx[1])) {
                                        case 1 : xslg = 27f; break; //我生
                                        case 2 : xslg = 36f; break; //比和
                                        case 3 : xslg = 36 * 0.7f; break; //克我
                                        case 4 : xslg = 18f; break; //我克
                                        case 5 : xslg = 36f; break;
                                    }
                                    break;
                            }
                            break;
                        case 1:
                        case 2:
                            switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())],
                                    wtgwx[(int)Float.parseFloat(ixmap.get(i).get("index").toString() ) - 1])){
                                case 1: xs = xs - 0.25f; break; //我生
                                case 2: xs = xs + 0.25f; break; //比和
                                case 3: xs = xs - 0.3f; break; //克我
                                case 4: xs = xs - 0.5f; break; //我克
                                case 5:
                                    switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString() ) - 1],
                                            wdzwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString() ) - 1])){
                                        case 1 : xslg = 27f; break; //我生
                                        case 2 : xslg = 36f; break; //比和
                                        case 3 : xslg = 36 * 0.7f; break; //克我
                                        case 4 : xslg = 18f; break; //我克
                                        case 5 : xslg = 36f; break;
                                    }
                                    break;
                            }
                            switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())],
                                    wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())+1]) ){
                                case 1: xs = xs - 0.25f; break; //我生
                                case 2: xs = xs + 0.25f; break; //比和
                                case 3: xs = xs - 0.3f; break; //克我
                                case 4: xs = xs - 0.5f; break; //我克
                                case 5:
                                    switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())+1 ],
                                            wdzwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())+1]) ){
                                        case 1 : xslg = 27f; break; //我生
                                        case 2 : xslg = 36f; break; //比和
                                        case 3 : xslg = 36 * 0.7f; break; //克我
                                        case 4 : xslg = 18f; break; //我克
                                        case 5 : xslg = 36f; break;
                                    }
                                    break;
                            }
                            break;
                        case 3:
                            switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())],
                                    wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString()) - 1])) {
                                case 1 : xs = xs - 0.25f; break; //我生
                                case 2 : xs = xs + 0.25f; break; //比和
                                case 3 : xs = xs - 0.3f; break; //克我
                                case 4 : xs = xs - 0.5f; break; //我克
                                case 5 :
                                    switch ( skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())-1],
                                                        wdzwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())-1]) ) {
                                        case 1: xslg = 27f; break; //我生
                                        case 2: xslg = 36f; break; //比和
                                        case 3: xslg = 36 * 0.7f; break; //克我
                                        case 4: xslg = 18f; break; //我克
                                        case 5: xslg = 36f; break;
                                    }
                                    break;
                            }
                            break;
                    }
                    ixmap.get(i).put("xs", xs*xscs+xslg);
                }
                Float maxxs=(float)0;
                // As in wzfz, all scores are summed into endxs and the best slot anchors jstgfz.
                // Example: equal scores 36 at slots 0 and 2 send both indexes to tgqjzz.
                for (int i = 0; i <ixmap.size() ; i++) {
                    endxs+=ixmap.get(i).get("xs");
                    if(ixmap.get(i)!=null&&ixmap.get(i).get("xs")>=maxxs&&maxxs!=0&&ixmap.get(i).get("xs")!=0&&ixmap.get(i).get("xs").floatValue()==maxxs.floatValue()){
                            endix=tgqjzz(endix,(int) Float.parseFloat(ixmap.get(i).get("index").toString()),wdz,yys);
                            maxxs=ixmap.get(i).get("xs");
                    }else if(ixmap.get(i)!=null&&ixmap.get(i).get("xs")>=maxxs ){
                        maxxs=ixmap.get(i).get("xs");
                        endix=(int) Float.parseFloat(ixmap.get(i).get("index").toString());
                    }
                }
                yyssum=endxs+jstgfz(wdz,endix,yys);
            }break;
        }
        return yyssum;
    }
    /**
     * 计算天干所需分值
     * **/
    public  double jstgfz(String[] tgdzh,int zjznum,String yys){
        // Scores each branch text by its hidden stems whose element is yys: one stem gives 100,
        // two give 70 or 30, three give 60, 30 or 10, a later matching stem overwriting an earlier
        // one. tgfe then weights these around position zjznum.
        TGCDZMAP tgcdz=new TGCDZMAP();
        double[] tgdzhfz=new double[tgdzh.length];
        CTGCDZMAP fzctg=new CTGCDZMAP();
        for (int i = 0; i < tgdzh.length; i++) {
            for (int j = 0; j < fzctg.ctglist.size(); j++) {
                if(fzctg.ctglist.get(j).get(tgdzh[i])!=null){
                    String[] cg=fzctg.ctglist.get(j).get(tgdzh[i]);
                    switch (cg.length) {
                        case 1:
                            // tgcdz.tgmap must hold every hidden stem, since a null from get makes
                            // equals throw NullPointerException.
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=100;
                            }
                            break;
                        case 2:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=70;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            break;
                        case 3:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=60;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            if(tgcdz.tgmap.get(cg[2]).equals(yys)){
                                tgdzhfz[i]=10;
                            }
                            break;
                    }
                }
            }
        }

        return tgfe(tgdzhfz,zjznum);
    }
    /**
     * Same hidden-stem scores as the three-argument version, then scaled where a branch's own
     * element is yys; wtgwx and wdzwx must be at least as long as tgdzh.
     */
    public  double jstgfz(String[] tgdzh,int zjznum,String yys,String[] wtgwx,String[] wdzwx){
        TGCDZMAP tgcdz=new TGCDZMAP();
        WXSKGX wxskgx=new WXSKGX();
        double[] tgdzhfz=new double[tgdzh.length];
        CTGCDZMAP fzctg=new CTGCDZMAP();
        for (int i = 0; i < tgdzh.length; i++) {
            for (int j = 0; j < fzctg.ctglist.size(); j++) {
                if(fzctg.ctglist.get(j).get(tgdzh[i])!=null){
                    String[] cg=fzctg.ctglist.get(j).get(tgdzh[i]);
                    switch (cg.length) {
                        case 1:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=100;
                            }
                            break;
                        case 2:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=70;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            break;
                        case 3:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=60;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            if(tgcdz.tgmap.get(cg[2]).equals(yys)){
                                tgdzhfz[i]=10;
                            }
                            break;
                    }
                }
            }
        }
        // Code 2 and code 4 give 0.75, code 3 gives 0.5, and other codes keep the score. Example:
        // 60 with code 3 becomes 30.
        for (int i = 0; i < tgdzhfz.length; i++) {
            if(wdzwx[i].equals(yys)){
                switch (wxskgx.skgx_(wtgwx[i], wdzwx[i])) {
                    case 1: tgdzhfz[i] *= 1.0; break; //我生
                    case 2: tgdzhfz[i] *= 0.75; break; //比和
                    case 3: tgdzhfz[i] *= 0.50; break; //克我
                    case 4: tgdzhfz[i] *= 0.75; break; //我克
                }
            }
        }
        return tgfe(tgdzhfz,zjznum);
    }
    /**
     * 计算天干的分值
     * **/
    public static double tgfe(double[] tglist,int index){
        // Adds tglist[index] in full and each other non-zero entry weighted by the gap between its
        // unbroken non-zero run and the run containing index: r - l of 0 weighs 1.0, 1 weighs 0.9,
        // 2 weighs 0.75, 3 weighs 0.6 and 4 weighs 0.45.
        double sum=0;
        for (int i = 0; i < tglist.length; i++) {
            if(tglist[i]!=0){
                if(i==index){
                    sum+=tglist[index];
                }else if(i<index){
                    // l ends as the last position of the non-zero run starting at i, and r as the
                    // first position of the run ending at index. Example: [60, 0, 0, 100, 0] with
                    // index 3 gives l 0, r 3 and weight 0.6, so 100 + 36 = 136.
                    int l = i;
                    int r = index;
                    for (int j = i; j <=index; j++) {
                        if(tglist[j]!=0){
                            l=j;
                        }else{
                            if(j==0){
                                l=0;
                            }else{
                                l=j-1;
                            }
                            break;
                        }
                    }
                    for (int j = index; j >l; j--) {
                        if(tglist[j]!=0){
                            r=j;
                        }else{
                            if(j==tglist.length-1){
                                r=tglist.length-1;
                            }else if(j==index){
                                r=index;
                            }else{
                                r=j+1;
                            }
                            break;
                        }
                    }
                    switch (r-l) {
                        case 0: sum+=tglist[i]*1.0f;break;
                        case 1: sum+=tglist[i]*0.9;break;
                        case 2: sum+=tglist[i]*0.75f;break;
                        case 3: sum+=tglist[i]*0.6f;break;
                        case 4: sum+=tglist[i]*0.45;break;
                    }
                }else if(i>index){
                    // Mirror case for entries after index. Example: [0, 100, 30, 0, 60] with index
                    // 1: entry 2 joins index's run and adds 30; entry 4 gets l 2, r 4 and weight
                    // 0.75, adding 45, for 175 in all.
                    int l = index;
                    int r = i;
                    for (int j = index; j <=i; j++) {
                        if(tglist[j]!=0){
                            l=j;
                        }else{
                            if(j==0){
                                l=0;
                            }else if(j==index){
                                l=index;
                            }else{
                                l=j-1;
                            }
                            break;
                        }
                    }
                    for (int j = i; j >l; j--) {
                        if(tglist[j]!=0){
                            r=j;
                        }else{
                            if(j==tglist.length-1){
                                r=tglist.length-1;
                            }else if(j==index){
                                r=index;
                            }else{
                                r=j+1;
                            }
                            break;
                        }
                    }
                    switch (r-l) {
                        case 0: sum+=tglist[i]*1;break;
                        case 1: sum+=tglist[i]*0.9;break;
                        case 2: sum+=tglist[i]*0.75;break;
                        case 3: sum+=tglist[i]*0.6;break;
                        case 4: sum+=tglist[i]*0.45;break;
                    }
                }
            }
        }
        return sum;
    }
    /**
     * 判断七间的大小
     * **/
    public  int tgqjzz(int index1,int index2,String[] tgdzh,String yys){
        // Scores the branch texts as the three-argument jstgfz does and lets jzz choose between
        // the two positions.
        TGCDZMAP tgcdz=new TGCDZMAP();
        double[] tgdzhfz=new double[tgdzh.length];
        CTGCDZMAP fzctg=new CTGCDZMAP();
        for (int i = 0; i < tgdzh.length; i++) {
            for (int j = 0; j < fzctg.ctglist.size(); j++) {
                if(fzctg.ctglist.get(j).get(tgdzh[i])!=null){
                    String[] cg=fzctg.ctglist.get(j).get(tgdzh[i]);
                    switch (cg.length) {
                        case 1:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=100;
                            }
                        // The break before case 2 and case 3 sits on the same line as the label,
                        // so each case still ends before the next begins.
                        break;case 2:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=70;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                        break;case 3:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=60;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            if(tgcdz.tgmap.get(cg[2]).equals(yys)){
                                tgdzhfz[i]=10;
                            }
                        break;
                    }
                }
            }
        }
        return jzz(index1,index2,tgdzhfz);
    }

    /**
     * wzfz and szfz call this to settle two branch positions with equal scores.
     */
    public int dzqjzz(int d1,int d2,String[] tgdzh,String yys,String[] wtgwx,String[] wdzwx){
        TGCDZMAP tgcdzmap=new TGCDZMAP();
        WXSKGX wxskgx=new WXSKGX();
        double dzqjfz[]=new double[tgdzh.length];
        CTGCDZMAP ctgcdzmap = new CTGCDZMAP();

        // Score each branch by how its hidden stems match the given element
        for (int m=0;m<tgdzh.length;m++){
            // A later list entry holding tgdzh[m] also overwrites an earlier entry's score.
            for(int n=0;n<ctgcdzmap.ctglist.size();n++){
                if (ctgcdzmap.ctglist.get(n).get(tgdzh[m])!=null){
                    String[] cg=ctgcdzmap.ctglist.get(n).get(tgdzh[m]);
                    switch (cg.length){
                        case 1:
                            if (tgcdzmap.tgmap.get(cg[0]).equals(yys)){
                                dzqjfz[m]=100.0;
                            }
                            break;
                        case 2:
                            // When several stems match, the later assignment overwrites the
                            // earlier. For example, stems [x,y] both giving yys score 30, not 70.
                            if (tgcdzmap.tgmap.get(cg[0]).equals(yys)){
                                dzqjfz[m]=70.0;
                            }
                            if (tgcdzmap.tgmap.get(cg[1]).equals(yys)){
                                dzqjfz[m]=30.0;
                            }
                            break;

                        case 3:
                            if (tgcdzmap.tgmap.get(cg[0]).equals(yys)){
                                dzqjfz[m]=60.0;
                            }
                            if (tgcdzmap.tgmap.get(cg[1]).equals(yys)){
                                dzqjfz[m]=30.0;
                            }
                            if (tgcdzmap.tgmap.get(cg[2]).equals(yys)){
                                dzqjfz[m]=10.0;
                            }
                            break;
                    }
                }
            }
        }

        // wdzwx and wtgwx need at least tgdzh.length entries. Other skgx_ results leave the score
        // unchanged, e.g. result 3 turns 100 into 50.
        for (int m=0;m<dzqjfz.length;m++){
            if (wdzwx[m].equals(yys)){
                switch (wxskgx.skgx_(wtgwx[m], wdzwx[m])){
                    case 1:
                        dzqjfz[m]*=1;
                        break;
                    case 2:
                        dzqjfz[m]*=0.75;
                        break;
                    case 3:
                        dzqjfz[m]*=0.5;
                        break;
                    case 4:
                        dzqjfz[m]*=0.75;
                        break;

                }
            }

        }

        // d1 and d2 must index into tgdzh.
        return jzz(d1,d2,dzqjfz);
    }



    /**
     * The higher score wins; on a tie each position adds up its non-zero run leftwards and
     * rightwards, counting itself twice, and the larger sum wins, with d1 taking any remaining
     * tie. Example: dd = {30, 0, 30, 60}, d1 0, d2 2 give sum1 = 60 and sum2 = 120, so 2 is
     * returned.
     */
    public int jzz(int d1,int d2,double []dd){
        if (dd[d1]>dd[d2]){
            return d1;
        }else if (dd[d1]<dd[d2]){
            return d2;
        }else{
            //获取D2的点数

            double sum2=0,sum1=0;
            // Both walks stop at the first zero, so a position scoring 0 sums to 0 and two such
            // positions return d1.
            for(int s=d2;s>=0;s--){
                if(dd[s]!=0){
                    sum2+=dd[s];
                }else{break;}
            }

            for(int s=d2;s<dd.length;s++){
                if(dd[s]!=0){
                    sum2+=dd[s];
                }else{break;}
            }
            for(int s=d1;s>=0;s--){
                if(dd[s]!=0){
                    sum1+=dd[s];
                }else{break;}
            }

            for(int s=d1;s<dd.length;s++){
                if(dd[s]!=0){
                    sum1+=dd[s];
                }else{break;}
            }

            if(sum1>sum2){
                return d1;
            }else if(sum2>sum1){
                return d2;
            }else{
                return d1;
            }
        }


    }
}
