/*
 * Builds and holds the ordered row list for a car-comparison table. The list lives in one field
 * that the getter, the setter and initDate all share. initDate is the only code here that fills
 * it: it creates a new ArrayList and appends 277 CarCompareItemBean rows, in 17 groups. Each group
 * is one row passed level 2 followed by the rows passed level 3 beneath it. Grouping exists only
 * as list position plus a shared key prefix, so the order of the add calls is the structure. Until
 * initDate or the setter runs, the getter returns null.
 */
package com.pelnono.car.entity.car;

import com.pelnono.car.entity.carcompare.CarCompareItemBean;

import java.util.ArrayList;

/**
 * The class has no constructor of its own, so a new instance starts with a null list, and nothing
 * here fills it automatically.
 */
public class CarCompareDateBean {
    /**
     * Sole state of the bean. It is null until assigned. After initDate it holds 277 rows in the
     * order they were added: 17 headings passed 2 and 260 items passed 3.
     */
    private ArrayList<CarCompareItemBean> carCompareItemBeanArrayList;

    /**
     * Returns the stored list itself, not a copy. Adding, removing or reordering through the
     * returned reference changes this bean's list and can break the heading-then-items order that
     * initDate builds.
     */
    public ArrayList<CarCompareItemBean> getCarCompareItemBeanArrayList() {
        return carCompareItemBeanArrayList;
    }

    /**
     * Keeps the caller's reference as is, with no copy and no null check. Passing null returns the
     * bean to its uninitialised state. A later initDate call discards whatever was set here.
     */
    public void setCarCompareItemBeanArrayList(ArrayList<CarCompareItemBean> carCompareItemBeanArrayList) {
        this.carCompareItemBeanArrayList = carCompareItemBeanArrayList;
    }
    /**
     * Rebuilds the whole catalogue on every call, so repeated calls never pile up duplicate rows.
     * Every row passes a string key, the number 2 or 3, and a Chinese label. Rows passed 2 carry
     * section titles, and rows passed 3 carry the attributes listed after them. From the second
     * heading on, each item key is the heading key plus an underscore, for example fdj then
     * fdj_pl.
     */
    public void initDate(){
        // Assigns a fresh list rather than clearing the old one. A list obtained earlier from the
        // getter therefore keeps its previous rows instead of being emptied and refilled.
        carCompareItemBeanArrayList = new ArrayList<>();
        // First heading, model parameters. Its four items use the cl_ prefix rather than jbcs_, so
        // this is the one group whose item prefix differs from its heading key.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs",2,"车型参数"));
        // Only this row and the next pass a fourth string argument; all other rows use the
        // three-argument form.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cl_name",3,"车辆名称","https://v.qq.com/x/cover/764i6wcab41yefw.html"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cl_cx",3,"车系","https://www.iqiyi.com/v_19rs7b5hbw.html?vfrm=pcw_home&vfrmblk=D&vfrmrst=712211_focus_A_title2"));
        // Model name and sales status complete the first group; no later row uses the cl_ prefix.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cl_cxmc",3,"车型名称"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cl_xszt",3,"销售状态"));
        // Basic-parameters heading. It reuses the key jbcs from the first heading, so this key
        // alone does not pick out one row; only label and position tell the two apart. Its 15
        // items use jbcs_.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs",2,"基本参数"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_cs",3,"厂商"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_nk",3,"年款"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_gxsj",3,"更新时间"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_sssj",3,"上市时间"));
        // The manufacturer guide price appears twice: once plain, and once on the next row with a
        // yuan unit in its label. Each has its own key.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_cszdj",3,"厂商指导价"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_cszdjy",3,"厂商指导价(元)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_jxsckj",3,"经销商参考价"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_cscykj",3,"车商城一口价"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_jb",3,"级别"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_nylx",3,"能源类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_zdgl",3,"最大功率(kW)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_zdnj",3,"最大扭矩(N·m)"));
        // Motor, engine and gearbox summary rows. The engine and gearbox groups further down list
        // their details again under their own fdj_ and bsx_ keys.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_ddj",3,"电动机"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_fdj",3,"发动机"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("jbcs_bsx",3,"变速箱"));
        // Parameters heading for dimensions, performance, fuel use, warranty and capacities, with
        // 25 cs_ items.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs",2,"参数"));
        // Combined length*width*height row. Separate length, width and height rows follow in this
        // same group, so size is represented both as one row and as three.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_chg",3,"长*宽*高"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_csjg",3,"车身结构"));
        // Speed, acceleration and braking rows. Official and measured figures are kept apart, each
        // under its own key.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_zgss",3,"最高车速（km/h)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_gfjs",3,"官方0-100km/h加速（s）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_scjs",3,"实测0-100km/h加速（s）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_sczd",3,"实测0-100km/h制动（m）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_gxbzhyh",3,"工信部综合油耗（L/100km）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_gxbxhlc",3,"工信部续航里程(km)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_scyh",3,"实测油耗（L/100km）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_zczb",3,"整车质保"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_cd",3,"长度（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_kd",3,"宽度（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_gd",3,"高度（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_zj",3,"轴距（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_qlzj",3,"前轮距（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_hlzj",3,"后轮距（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_zxldjj",3,"最小离地间隙（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_cmgs",3,"车门数（个）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_zwgs",3,"座位数（个）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_hpcmkqfs",3,"后排车门开启方式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_yxrj",3,"油箱容积（L）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_xlxrj",3,"行李箱容积（L）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_hxcc",3,"货箱尺寸(mm)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_zdzzzl",3,"最大载重质量(kg)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("cs_zbzl",3,"整备质量（kg）"));
        // Engine heading and the largest group, with 46 fdj_ items. Besides combustion figures it
        // holds the electric motor, battery and charging rows.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj",2,"发动机"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_fdjxh",3,"发动机型号"));
        // Displacement is listed here in millilitres and on the next row in litres, under two
        // keys.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_pl",3,"排量（ml）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_pls",3,"排量（L）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_jqxs",3,"进气形式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_qgplxs",3,"气缸排列形式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_qgs",3,"气缸数（个）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_mgqms",3,"每缸气门数（个）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_ysb",3,"压缩比"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_pqjg",3,"配气机构"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_gj",3,"缸径（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_xc",3,"行程（mm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_zdml",3,"最大马力（Ps）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_zdglzs",3,"最大功率转速（rpm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_zdnjzs",3,"最大扭矩转速（rpm）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_fdjtyjs",3,"发动机特有技术"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_rlxs",3,"燃料形式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_rybh",3,"燃油标号"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_gyfs",3,"供油方式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_ggcl",3,"缸盖材料"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_gtcl",3,"缸体材料"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_hbbz",3,"环保标准"));
        // Electric-drive rows start here: motor power and torque totals, front and rear motor
        // maxima, then system combined power and torque.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_ddjzgl",3,"电动机总功率(kW)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_ddjznj",3,"电动机总扭矩(N·m)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_qddjzdgl",3,"前电动机最大功率(kW)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_qddjzdnj",3,"前电动机最大扭矩(N·m)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_hddjzdgl",3,"后电动机最大功率(kW)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_hddjzdnj",3,"后电动机最大扭矩(N·m)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_xtzhgl",3,"系统综合功率(kW)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_xtzhnj",3,"系统综合扭矩(N·m)"));
        // Electric range, battery capacity, consumption and charging rows follow. Several have a
        // measured counterpart further on, such as the measured range row.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_gxbcdxhlc",3,"工信部纯电续航里程(km)" ));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_dcrl",3,"电池容量(kWh)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_bglhdl",3,"百公里耗电量(kWh/100km)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_kcsj",3,"快充时间(小时)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_mcsj",3,"慢充时间(小时)"));
        // Fast-charge share appears in two rows: this one titled as a percentage, and the next
        // with a % unit. They have distinct keys.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_kcdlbfb",3,"快充电量百分比"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_kcdl",3,"快充电量(%)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_dccdsj",3,"电池充电时间"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_sckcsj",3,"实测快充时间(小时)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_scmcsj",3,"实测慢充时间(小时)"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_scxhlc",3,"实测续航里程(km)"));
        // Motor type, motor count and layout, battery type, battery warranty and battery energy
        // close the engine group.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_djlx",3,"电机类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_qddjs",3,"驱动电机数"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_djbj",3,"电机布局"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_dclx",3,"电池类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_dczzb",3,"电池组质保"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fdj_dcnl",3,"电池能量(kWh)"));
        // Gearbox heading with three bsx_ items: gear count, gearbox type and short name.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("bsx",2,"变速箱"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("bsx_dwgs",3,"档位个数"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("bsx_bsxlx",3,"变速箱类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("bsx_jc",3,"简称"));
        // Chassis and steering heading with six dpzx_ items covering drive mode, differential,
        // suspension, steering assist and body structure.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dpzx",2,"底盘转向"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dpzx_qdfs",3,"驱动方式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dpzx_zycsqjg",3,"中央差速器结构"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dpzx_qxjlx",3,"前悬架类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dpzx_hxjlx",3,"后悬架类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dpzx_zllx",3,"助力类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dpzx_ctjg",3,"车体结构"));
        // Wheels and brakes heading. Its seven clzd_ items cover brake types, parking brake,
        // four-wheel-drive form and tyre sizes.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("clzd",2,"车轮制动"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("clzd_qzdqlx",3,"前制动器类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("clzd_hzdqlx",3,"后制动器类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("clzd_zczdlx",3,"驻车制动类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("clzd_sqxs",3,"四驱形式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("clzd_qlxgg",3,"前轮胎规格"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("clzd_hltgg",3,"后轮胎规格"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("clzd_btgg",3,"备胎规格"));
        // Active and passive safety heading with 25 zbdaqzz_ items, running from airbags through
        // stability control, lane aids and night vision.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz",2,"主/被动安全装备"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_zfjswquqn",3,"主副驾驶座安全气囊"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_qhpcqn",3,"前后排侧气囊"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_qhptbqn",3,"前后排头部气囊（气帘）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_hpaqdsqn",3,"后排安全带式气囊"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_hpzyaqqn",3,"后排中央安全气囊"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_bdxrbh",3,"被动行人保护"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_aqdwxts",3,"安全带未系提示"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_wmbldikq",3,"尾门玻璃独立开启"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_xpqn",3,"膝部气囊"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_tyjcgn",3,"胎压监测功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_ltyjxxs",3,"零胎压继续行驶"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_etaqzyjk",3,"ISOFIX儿童座椅接口"));
        // ABS, brake distribution, brake assist, traction and stability rows carry common system
        // abbreviations inside their labels. Those labels are plain strings, not separate values.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_absfbs",3,"ABS防抱死"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_zdlfp",3,"制动力分配（EBD/CBC等）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_scpz",3,"刹车辅助（EBA/BAS/BA等）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_qylkz",3,"牵引力控制（ASR/TCS/TRC等）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_cswdkz",3,"车身稳定控制（ESC/ESP/DSC等）"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_ssgyxt",3,"涉水感应系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_bxfz",3,"并线辅助"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_ddhbxwzjy",3,"电动后备厢位置记忆"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_cdplyjxt",3,"车道偏离预警系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_cdbzfzxt",3,"车道保持辅助系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_zdsc",3,"主动刹车/主动安全系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_ysxt",3,"夜视系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zbdaqzz_pljsts",3,"疲劳驾驶提示"));
        // Assistance and handling heading, with 18 fzkzpz_ items covering parking radar, cameras,
        // cruise, driving modes, hill aids, suspension and differential locks.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz",2,"辅助/操控配置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_qhzcld",3,"前后驻车雷达"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_jsfzyx",3,"驾驶辅助影像"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_dcccyyxt",3,"倒车车侧预警系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_xhxt",3,"巡航系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_jsmsqh",3,"驾驶模式切换"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_zdbcrw",3,"自动泊车入位"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_fdjqtxt",3,"发动机启停系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_zdjsjs",3,"自动驾驶技术"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_zdzc",3,"自动驻车"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_spfz",3,"上坡辅助"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_jpfz",3,"陡坡缓降"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_kbxjgn",3,"可变悬架功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_kqxj",3,"空气悬架"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_dcgyxj",3,"电磁感应悬架"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_kbzxb",3,"可变转向比"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_zycsqszgn",3,"中央差速器锁止功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_ztzdzxxt",3,"整体主动转向系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("fzkzpz_xhcsq",3,"限滑差速器/差速锁"));
        // Exterior and anti-theft heading, with 15 wbfdpz_ items covering sunroof, wheels, doors,
        // tailgate, roof rails, immobiliser and keys.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz",2,"外部/防盗配置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_tclx",3,"天窗类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_ydwgtc",3,"运动外观套件"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_lqcz",3,"轮圈材质"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_ddxhcm",3,"电动吸合车门"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_chmxs",3,"侧滑门形式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_ddhbx",3,"电动后备箱"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_gyhbx",3,"感应后备箱"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_cdxlj",3,"车顶行李架"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_fdjdzfd",3,"发动机电子防盗"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_cnzks",3,"车内中控锁"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_yslx",3,"钥匙类型"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_wysqdxt",3,"无钥匙启动系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_wysjrgn",3,"无钥匙进入功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_ycqdgn",3,"远程启动功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("wbfdpz_ccjtb",3,"车侧脚踏板"));
        // Interior heading, with 13 nbpz_ items that are mostly steering-wheel and
        // instrument-display features.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz",2,"内部配置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_fxpcz",3,"方向盘材质"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_fxpwztj",3,"方向盘位置调节"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_dgnfxp",3,"多功能方向盘"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_fxphd",3,"方向盘换挡"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_fxpjr",3,"方向盘加热"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_fxpjy",3,"方向盘记忆"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_xcdnxspm",3,"行车电脑显示屏幕"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_qyjyb",3,"全液晶仪表"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_yjybcc",3,"液晶仪表尺寸"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_ttszxs",3,"HUD抬头数字显示"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_nzxcjly",3,"内置行车记录仪"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_zdjz",3,"主动降噪"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("nbpz_sjwxzd",3,"手机无线充电功能"));
        // Seats heading, with 17 zypz_ items on materials, adjustment, memory, layout, folding,
        // armrests and cup holders.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz",2,"座椅配置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_zycl",3,"座椅材料"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_ydfgzy",3,"运动风格座椅"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_zzytjfs",3,"主座椅调节方式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_fzytjfs",3,"副座椅调节方式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_zfjszddtj",3,"主/副驾驶座电动调节"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_qpzygn",3,"前排座椅功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_ddzyjygn",3,"电动座椅记忆功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_fjswhpktj",3,"副驾驶位后排可调节按钮"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_depzytj",3,"第二排座椅调节"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_hpzyddtj",3,"后排座椅电动调节"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_hpzygn",3,"后排座椅功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_depdlzy",3,"第二排独立座椅"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_zybj",3,"座椅布局"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_hpzydfxs",3,"后排座椅放倒形式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_qhzyfs",3,"前后中央扶手"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_hpbj",3,"后排杯架"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("zypz_jrzlbj",3,"加热/制冷杯架"));
        // Multimedia heading, with 18 dmtpz_ items covering screens, navigation, phone links,
        // voice control, ports, power outlets and speakers.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz",2,"多媒体配置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_zkcsyjpm",3,"中控彩色液晶屏幕"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_ckyjpcc",3,"中控液晶屏尺寸"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_gpsdhxt",3,"GPS导航系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_dljyhj",3,"道路救援呼叫"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_zkyjpfpxs",3,"中控液晶屏分屏显示"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_lyczdh",3,"蓝牙/车载电话"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_sjhlys",3,"手机互联/映射"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_yysbkzxt",3,"语音识别控制系统"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_ddkttb",3,"电动可调踏板"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_clw",3,"车联网"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_czds",3,"车载电视"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_hpyjpm",3,"后排液晶屏幕"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_wjyyjklx",3,"外接音源接口类型"));
        // The port-count row goes through the same constructor as yes/no features. This list does
        // not record what kind of value each attribute holds.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_usbjksl",3,"USB/Type-c接口数量"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_czcd",3,"车载CD/DVD"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_220vdy",3,"220V/230V电源"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_ysqpp",3,"扬声器品牌名称"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dmtpz_ysqsl",3,"扬声器数量"));
        // Lighting heading, with 15 dgpz_ items covering light sources, adaptive and automatic
        // lights, fog lamps, headlamp adjustment and cabin lighting.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz",2,"灯光配置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_yggdy",3,"远光灯光源"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_jgddy",3,"近光灯光源"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_dgtsgn",3,"灯光特色功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_rjxcd",3,"LED日间行车灯"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_zsyyjg",3,"自适应远近光"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_zdtd",3,"自动头灯"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_zxfzd",3,"转向辅助灯"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_zxtd",3,"转向头灯"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_cqwd",3,"车前雾灯"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_qddywms",3,"前大灯雨雾模式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_ddgdkt",3,"大灯高度可调"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_ddqxzz",3,"大灯清洗装置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_ddysgb",3,"大灯延时关闭"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_cmsydd",3,"触摸式阅读灯"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("dgpz_cnfwd",3,"车内环境氛围灯"));
        // Glass and mirrors heading, with 23 blhsj_ items. Each item belongs to this group because
        // of its prefix and its position after this row.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj",2,"玻璃/后视镜"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_zdbhjqgs",3,"主动闭合式进气格栅"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_qhddcc",3,"前/后电动车窗"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_ccyjsj",3,"车窗一键升降功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_ccfjs",3,"车窗防夹手功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_fzwxbl",3,"防紫外线玻璃"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_dcgybl",3,"多层隔音玻璃"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_xlx12vdyjk",3,"行李厢12V电源接口"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hwsjgn",3,"外后视镜功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_nwhsjgn",3,"内外后视镜功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hpcccyl",3,"后排侧窗遮阳帘"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hpcysbl",3,"后排侧隐私玻璃"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hfdzyl",3,"后风挡遮阳帘"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_cnhzj",3,"车内化妆镜"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hpxzb",3,"后排小桌板"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hys",3,"后雨刷"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_gyysgn",3,"感应雨刷功能"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_ktwdkzfs",3,"空调温度控制方式"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hpdlkt",3,"后排独立空调"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hzcfk",3,"后座出风口"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hpzyddfd",3,"后排座椅电动放倒"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_hphzdmt",3,"后排控制多媒体"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_dhlkxxxs",3,"导航路况信息显示"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("blhsj_sskz",3,"手势控制"));
        // Air conditioning and fridge heading, with seven ktbx_ items covering zone control, air
        // purification, fragrance, ionizer, heated washer nozzles and fridge.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("ktbx",2,"空调/冰箱"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("ktbx_wdfqkz",3,"温度分区控制"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("ktbx_czkqjhq",3,"车载空气净化器"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("ktbx_glzz",3,"车内PM2.5过滤装置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("ktbx_cnxfzz",3,"车内香氛装置"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("ktbx_flzfsq",3,"负离子发生器"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("ktbx_kjrpsz",3,"可加热喷水嘴"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("ktbx_czbx",3,"车载冰箱"));
        // Final heading, other, with three qt_ items. Rows appended after them would fall into
        // this group unless a new level-2 heading came first.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("qt",2,"其他"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("qt_xzb",3,"选装包"));
        carCompareItemBeanArrayList.add(new CarCompareItemBean("qt_wgys",3,"外观颜色"));
        // Last row added. The method ends with 277 entries, of which 17 are at level 2 and 260 at
        // level 3.
        carCompareItemBeanArrayList.add(new CarCompareItemBean("qt_nsys",3,"内饰颜色"));
    }
}
