/*
 * Holds one user's raw profile fields and statistics as plain mutable fields, filled through
 * setters after construction and later read by Bozhu's constructor. That constructor renames the
 * fields and truncates the float averages, but not the ratios, to int. The constructor here sets
 * only username and ptype, so every number starts at 0 and nickname and description start at null
 * until a setter runs. No method checks or derives anything, so each value is exactly what the
 * caller stored.
 */
package cc.pp.e.bozhu;

/*
 * 原始博主数据
 */

public class OriginBozhu  {

	/**
	 * Bozhu's constructor never reads this, and the constructor here does not set it, so it stays
	 * 0 unless setId is called.
	 */
	private int id;//内部id
	/**
	 * Together with username, this forms the pair bozhuDao looks up to choose between updating and
	 * inserting.
	 */
	private String ptype;//平台类型
	private String username;//用户名
	private String nickname;//昵称
	private String description;//描述

	/**
	 * Copied to Bozhu unchanged: fanscount becomes fannum, weibocount becomes wbnum, averagewbs
	 * becomes wb_avg_daily, activation becomes active and activecount becomes act_fan.
	 */
	private int fanscount;//粉丝数
	private int weibocount; //微博数
	private int averagewbs; //日均发帖数
	private int influence; //影响力
	private int activation;//活跃度
	private int activecount;//活跃粉丝数
	
	/**
	 * These stay float in Bozhu: addvratio becomes vrate, activeratio becomes act_fan_rate,
	 * maleratio becomes malerate and fansexistedratio becomes exsit_fan_rate.
	 */
	private float addvratio;//加V比例
	private float activeratio;//活跃粉丝比例
	private float maleratio;//男性比例
	private float fansexistedratio;//粉丝存在比例
	private int verify;//认证信息
	
	/**
	 * allfanscount becomes fan_fans, allactivefanscount becomes act_fan_fans, and oriratio stays a
	 * float as orig_wb_rate.
	 */
	private int allfanscount; //所有粉丝的总数
	private int allactivefanscount;//所有粉丝的活跃粉丝数
	private float oriratio;//原创微博比例
	/**
	 * From here on Bozhu casts each float to int, dropping the fraction, so an average of 45.8f is
	 * written as 45. aveorirepcom becomes orig_wb_avg_repost, averepcom becomes wb_avg_repost and
	 * averepsbyweek becomes wb_avg_repost_lastweek.
	 */
	private float aveorirepcom;//原创微博平均转评
	private float averepcom;//平均转评数
	private float averepsbyweek;//周均转数


	/**
	 * These map to wb_avg_repost_lastmonth, the two wb_avg_valid_repost fields,
	 * rt_user_avg_quality and avg_valid_fan_cover_last100, each truncated to int.
	 */
	private float averepsbymonth;//月均转数
	private float validrepcombyweek;//周均有效转评
	private float validrepcombymonth;//月均有效转评
	private float avereposterquality;//转发用户平均质量
	private float aveexposionsumprivate;//平均曝光数

	
	
	/**
	 * The first argument is stored as username; the int id field is left at 0.
	 */
	public OriginBozhu(String id, String ptype) {

		this.username = id;
		this.ptype = ptype;
	}
	public int getActivation() {
		return activation;
	}
	public int getActivecount() {
		return activecount;
	}
	public float getActiveratio() {
		return activeratio;
	}
	public float getAddvratio() {
		return addvratio;
	}
	public int getAllactivefanscount() {
		return allactivefanscount;
	}
	public int getAllfanscount() {
		return allfanscount;
	}
	public float getAveexposionsumprivate() {
		return aveexposionsumprivate;
	}
	public float getAveorirepcom() {
		return aveorirepcom;
	}
	public int getAveragewbs() {
		return averagewbs;
	}
	public float getAverepcom() {
		return averepcom;
	}
	public float getAvereposterquality() {
		return avereposterquality;
	}
	public float getAverepsbymonth() {
		return averepsbymonth;
	}
	public float getAverepsbyweek() {
		return averepsbyweek;
	}




	public String getDescription() {
		return description;
	}
	public int getFanscount() {
		return fanscount;
	}
	public float getFansexistedratio() {
		return fansexistedratio;
	}





	/**
	 * Returns 0 unless setId was called; Bozhu does not read it.
	 */
	public int getId() {
		return id;
	}
	public int getInfluence() {
		return influence;
	}
	public float getMaleratio() {
		return maleratio;
	}
	public String getNickname() {
		return nickname;
	}
	public float getOriratio() {
		return oriratio;
	}
	public String getPtype() {
		return ptype;
	}
	public String getUsername() {
		return username;
	}
	public float getValidrepcombymonth() {
		return validrepcombymonth;
	}
	public float getValidrepcombyweek() {
		return validrepcombyweek;
	}
	public int getVerify() {
		return verify;
	}

	public int getWeibocount() {
		return weibocount;
	}

	public void setActivation(int activation) {
		this.activation = activation;
	}
	public void setActivecount(int activecount) {
		this.activecount = activecount;
	}
	public void setActiveratio(float activeratio) {
		this.activeratio = activeratio;
	}
	public void setAddvratio(float addvratio) {
		this.addvratio = addvratio;
	}
	public void setAllactivefanscount(int allactivefanscount) {
		this.allactivefanscount = allactivefanscount;
	}
	public void setAllfanscount(int allfanscount) {
		this.allfanscount = allfanscount;
	}
	public void setAveexposionsumprivate(float aveexposionsumprivate) {
		this.aveexposionsumprivate = aveexposionsumprivate;
	}
	public void setAveorirepcom(float aveorirepcom) {
		this.aveorirepcom = aveorirepcom;
	}
	public void setAveragewbs(int averagewbs) {
		this.averagewbs = averagewbs;
	}
	public void setAverepcom(float averepcom) {
		this.averepcom = averepcom;
	}
	public void setAvereposterquality(float avereposterquality) {
		this.avereposterquality = avereposterquality;
	}
	public void setAverepsbymonth(float averepsbymonth) {
		this.averepsbymonth = averepsbymonth;
	}
	public void setAverepsbyweek(float averepsbyweek) {
		this.averepsbyweek = averepsbyweek;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setFanscount(int fanscount) {
		this.fanscount = fanscount;
	}
	public void setFansexistedratio(float fansexistedratio) {
		this.fansexistedratio = fansexistedratio;
	}

	public void setId(int id) {
		this.id = id;
	}
	public void setInfluence(int influence) {
		this.influence = influence;
	}
	public void setMaleratio(float maleratio) {
		this.maleratio = maleratio;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOriratio(float oriratio) {
		this.oriratio = oriratio;
	}
	public void setPtype(String ptype) {
		this.ptype = ptype;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setValidrepcombymonth(float validrepcombymonth) {
		this.validrepcombymonth = validrepcombymonth;
	}
	public void setValidrepcombyweek(float validrepcombyweek) {
		this.validrepcombyweek = validrepcombyweek;
	}
	public void setVerify(int verify) {
		this.verify = verify;
	}
	public void setWeibocount(int weibocount) {
		this.weibocount = weibocount;
	}
	/**
	 * Output starts with the same "Bozhu [" prefix as Bozhu.toString, so in logs the field names,
	 * such as fanscount versus fannum, tell the two apart.
	 */
	@Override
	public String toString() {
		return "Bozhu [id=" + id + ", ptype=" + ptype + ", username="
				+ username + ", nickname=" + nickname + ", description="
				+ description + ", fanscount=" + fanscount + ", weibocount="
				+ weibocount + ", averagewbs=" + averagewbs + ", influence="
				+ influence + ", activation=" + activation + ", activecount="
				+ activecount + ", addvratio=" + addvratio + ", activeratio="
				+ activeratio + ", maleratio=" + maleratio
				+ ", fansexistedratio=" + fansexistedratio + ", verify="
				+ verify + ", allfanscount=" + allfanscount
				+ ", allactivefanscount=" + allactivefanscount + ", oriratio="
				+ oriratio + ", aveorirepcom=" + aveorirepcom + ", averepcom="
				+ averepcom + ", averepsbyweek=" + averepsbyweek
				+ ", averepsbymonth=" + averepsbymonth
				+ ", validrepcombyweek=" + validrepcombyweek
				+ ", validrepcombymonth=" + validrepcombymonth
				+ ", avereposterquality=" + avereposterquality
				+ ", aveexposionsumprivate=" + aveexposionsumprivate + "]";
	}




}
