package cn.tordario.edu.Psychology.iching.functionpk;

import cn.tordario.edu.Psychology.bean.Ylgl;
import cn.tordario.edu.Psychology.dao.YlglDao;
import cn.tordario.edu.Psychology.dao.impl.YlglDaoImpl;
import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;

public class function {
	public String ys1="";
	public String ys2="";
	public String ys3="";
	public String ds1="";
	public String ds2="";
	public String ds3="";
	public double ds1sc=0;
	public double ds2sc=0;
	public double ds3sc=0;
	public double jzys=0;
	public double ys1ys=0;
	public double ys2ys=0;
	public double ys3ys=0;
	public double[] dsx=new double[8];//存放地支新旧五行助力
	public String ys_1="";
	public String ys_2="";
	public String ys_3="";
	public double fz=0;
	
	int countX=0;//用来判断是哪部执行的
	/**
	 * Static, so every instance shares these two arrays and each constructor overwrites them; the
	 * _y copies below are per instance and keep this instance's original values.
	 */
	public static String[] dzwx=new String[4];//存放4个地支地五行
	public static String[] tgwx=new String[4];//存放4个天干地五行
	public String[] dzwx_y=new String[4];//存放4个地支地五行
	public String[] tgwx_y=new String[4];//存放4个天干地五行
	public IchingBase b;
    static DZCDZMAP dzmap;
    static TGCDZMAP tgmap;
    public WXSKGX wxsk;
	

    
    
    public static void main(String[] args) 
    {
    	int year=1997;
    	int month=3;
    	int day=6;
    	int xb=1;
    	
    	function f=new function(32);
    	for(int i=0;i<4;i++)
    	{
    	}
    	System.out.println();
    	for(int i=0;i<4;i++)
    	{
    	}
    	

    	f.step_1();
    	System.out.println();
    	
    	System.out.println("========================输出结果=============");
    	System.out.println("第一用神:"+f.ys_1);
    	System.out.println("第二用神:"+f.ys_2);
    	System.out.println("第三用神:"+f.ys_3);
    	
    	// step_1 fills ys_1..ys_3; they are copied into ys1..ys3 before func runs.
    	f.ys1=f.ys_1;
    	f.ys2=f.ys_2;
    	f.ys3=f.ys_3;
    	
    	YlglDao ylgldao = new YlglDaoImpl();
    	// get(0) throws if the lookup returns no rows.
    	Ylgl y=(Ylgl)ylgldao.getYlgls(year, month, day, xb).get(0);
    	
    	f.func(year, month, day, xb, y.getYear(), y.getMonth(), y.getDay());
    	System.out.println("ds1:"+f.ds1+"="+f.ds1sc);
    	System.out.println("ds2:"+f.ds2+"="+f.ds2sc);
    	System.out.println("ds3:"+f.ds3+"="+f.ds3sc);
    	System.out.println("1ys="+f.ys1ys+"   "+"2ys="+f.ys2ys+"   "+"3ys="+f.ys3ys);
    	System.out.println("jzys="+f.jzys);
    	
    	// Prints dsx[1] to dsx[6] labeled dsx2 to dsx7; dsx[0] and dsx[7] are not printed.
    	for(int i=1;i<7;i++) {
    		System.out.println("dsx"+(i+1)+"="+f.dsx[i]);
    	}
	}
    
    public function(int index) 
    {
    	wxsk = new WXSKGX();
    	b = new IchingBase(index);
    		dzmap=new DZCDZMAP();
    		for(int i=0;i<4;i++)
    		{
    			for(int j=0;j<12;j++)
    			{
    				// Scans all 12 maps for this branch character; the last map that holds it
    				// wins. If none holds it, dzwx[i] keeps whatever an earlier instance left
    				// there.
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
    				// Same scan over the 10 stem maps for b.mz[0][i]; with no match, tgwx[i] keeps
    				// its previous value.
    				if(tgmap.tglist.get(j).get(b.mz[0][i])!=null)
    				{
    					tgwx[i]=tgmap.tglist.get(j).get(b.mz[0][i]);
    					tgwx_y[i]=tgmap.tglist.get(j).get(b.mz[0][i]);
    				}
    			}
    		}
    }
    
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
    	for(int i=0;i<4;i++)
		{
    		tgwx[i]=tgwx_y[i];
    		dzwx[i]=dzwx_y[i];
		}
    }
    
    //判断四个地支的五行是否相等
    public boolean isSame4()
    {
    	// Prints "true" or "false" to stdout as a side effect.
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
     * Returns {1, differing index, matching index} when three branch elements are equal, or
     * {0,0,0} when none are. Example: with elements 0, 2 and 3 equal, it returns {1,1,0}. If all
     * four are equal, the first test wins and it returns {1,3,0}.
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
     * ys_1 is the given element; ys_2 and ys_3 are gxskt of it with codes 1 and 2.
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
    	// The countX switches in the step_2 methods choose the next step from this value, so it
    	// must be set before step_2 runs.
    	this.countX=1;
    	if(isSame4())//判断4地支是否相同
    	{
    		// step_1_1 assigns ys_1 again, so this line does not change the result.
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
    	String zw = this.wxsk.gxskt(szwxSame,5);
		String sw = this.wxsk.gxskt(szwxSame, 2);
		String ws = this.wxsk.gxskt(szwxSame, 1);
		//统计天干五行中与相同五行相关的个数
		int xtcount=0;
		for(int i=0;i<4;i++)
		{
			if(zw.equals(this.tgwx[i])||sw.equals(this.tgwx[i])||ws.equals(this.tgwx[i]))
			{
				xtcount=xtcount+1;
			}
		}
		// xtcount==4 takes the first element directly. 3 takes it if either the stem test or the
		// notsame test passes. 0 or 1 goes to a second check. 2, or a 3 that fails both tests,
		// moves on to the next step by countX.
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
    	
    	// True only when xc returns 1 in slot 0 and 0 in slot 1.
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
		// When xtcount is 0 to 3 and this first test fails, the call goes to step_2_3_2 or
		// step_2_3. The countX switch below is reached only when xtcount is 4 and dzwx[notsame] is
		// neither wk nor kw.
		if(xtcount>=3&&(dzwx[notsame].equals(ws)||dzwx[notsame].equals(sw)))
		{
			this.step_1_1(szwxSame);
		}
		else
		{
			if(xtcount==3)//有三个第二判用神的情况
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
		// Unlike step_2_2, an xtcount of 3 that fails this test is not sent to step_2_3. It falls
		// through to the countX switch at the end.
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
    	String yzwx=this.dzwx_y[1];
    	String zw = this.wxsk.gxskt(sameWX,5);
		String sw = this.wxsk.gxskt(sameWX, 2);
		String ws = this.wxsk.gxskt(sameWX, 1);
		String wk=this.wxsk.gxskt(sameWX, 3);
		String kw=this.wxsk.gxskt(sameWX, 4);
		int xcount=0;
		// Stem pairs are tried in a fixed order: (0,1), (0,2), (0,3), (1,2), (1,3), (2,3). Only
		// the first pair whose wh result matches the original element of branch 1 is applied. That
		// pair's stems become yzwx, and so does any other stem whose character equals one of the
		// pair.
		if(tgmap.wh(b.mz[0][0], b.mz[0][1])==yzwx)
		{
			// These writes change the shared tgwx; wxcsh restores them from tgwx_y.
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
			// A countX outside 2..6 matches no case, so nothing runs and ys_1..ys_3 keep their
			// earlier values.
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
