/*
 * Reads the local project catalogue into a tree of series, themes and projects for one price area
 * and brand. findAllProjects walks the top-level rows of base_itemtype under the manager's lock.
 * For each series it either lists the child categories and fills each with projects matched by
 * ItemType1, or, when there are no children, turns each project matched by ItemType into its own
 * one-project theme. Both paths use getProject to filter and map a row, and both read the brand
 * field that findAllProjects stores, so the helpers can only run after it. getProject(String,
 * String, String) looks up a single item directly, without the category walk.
 */
package com.android.solvovan.health.doctor.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.ThemeBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectsSQLiteImpl {

    private SolvovanYJ application;
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Brand filter for the current findAllProjects call; the list helpers read it to build their
     * Brand IN clause.
     */
    private String brand;

    public ProjectsSQLiteImpl(SolvovanYJ application) {
        this.application = application;
        // Null when the file is missing or failed to open; findAllProjects then returns null.
        sqLiteDatabase = ProjectsDatabaseManager.getInstance().init();
    }

    public SQLiteDatabase getSqLiteDatabase() {
        return sqLiteDatabase;
    }

    public List<SeriesBean> findAllProjects(String priceArea, String brand) {
        // Stored before the guards, so the field changes even when the call returns early.
        this.brand = brand;
        if (sqLiteDatabase == null) {
            return null;
        }
        List<SeriesBean> seriesBeanList = new ArrayList<>();

        // A missing price area or brand gives an empty list, unlike the null returned for a
        // missing database.
        if (TextUtils.isEmpty(priceArea) || TextUtils.isEmpty(brand)) {
            return seriesBeanList;
        }

        Cursor cursor = null;
        // Taken before the first query and released in the finally after the outer cursor closes,
        // so the whole nested walk runs under one hold.
        ProjectsDatabaseManager.getInstance().reentrantLock.lock();
        try {
            // ParentCode=0 selects the top-level series; rows with SortCode '99' are left out of
            // both category queries.
            cursor = sqLiteDatabase.rawQuery("select Code,Name from base_itemtype where ParentCode=0 and PriceArea=? and SortCode !='99' order by SortCode asc", new String[]{priceArea});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // 大类名称
                    String name = cursor.getString(cursor.getColumnIndex("Name"));
                    // A series with exactly this name is skipped before any child query runs.
                    if ("特检系列".equals(name)) {
                        continue;
                    }
                    // 创建 对象
                    SeriesBean seriesBean = new SeriesBean();
                    // 大类名称
                    seriesBean.name = name;
                    // 特检活动
                    seriesBean.type = seriesBean.name.contains("活动") ? 1 : 6;
                    // 获取二级列表
                    seriesBean.themeBeanList = new ArrayList<>();

                    // This code is the parent key for the child-category query and, when there are
                    // no children, the ItemType key for getThemeList; the type set above is 1 when
                    // the name contains 活动 and 6 otherwise.
                    String code = cursor.getString(cursor.getColumnIndex("Code"));
                    // 查询下一级菜单，是否还有二级菜单
                    Cursor cursor2 = null;
                    try {
                        cursor2 = sqLiteDatabase.rawQuery("select Code,Name from base_itemtype where ParentCode=?  and SortCode !='99' order by SortCode asc", new String[]{code});
                        if (cursor2 != null) {
                            // A freshly returned cursor sits before its first row, so isAfterLast
                            // is true here only when the query found no rows; such a series lists
                            // its projects directly, one per theme.
                            if (cursor2.isAfterLast()) {
                                // 获取三级级列表
                                getThemeList(seriesBean.themeBeanList, code, seriesBean.type);
                            } else {
                                // 获取二级级列表
                                while (cursor2.moveToNext()) {
                                    String code2 = cursor2.getString(cursor2.getColumnIndex("Code"));

                                    ThemeBean themeBean = new ThemeBean();
                                    themeBean.name = cursor2.getString(cursor2.getColumnIndex("Name"));
                                    themeBean.projectBeanList = new ArrayList<>();
                                    // 获取三级级列表
                                    getProjectList(themeBean.projectBeanList, code2, seriesBean.type);
                                    // 这里，判断有无项目，有项目才加入
                                    if (themeBean.projectBeanList.size() > 0) {
                                        // A theme is kept only if getProject accepted at least one
                                        // of its rows.
                                        seriesBean.themeBeanList.add(themeBean);
                                    }
                                }
                            }
                        }
                    } finally {
                        // The inner cursor is closed for each series, even if a nested query
                        // throws.
                        if (cursor2 != null) {
                            cursor2.close();
                        }
                    }
                    // 这里，判断有无项目，有项目才加入
                    if (seriesBean.themeBeanList.size() > 0) {
                        // A series reaches the result only if it ended with at least one theme,
                        // from either path.
                        seriesBeanList.add(seriesBean);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Unlocking in the finally means an exception in any query still releases the lock for
            // other callers.
            ProjectsDatabaseManager.getInstance().reentrantLock.unlock();
        }
        return seriesBeanList;
    }

    /**
     * 获取三级级列表
     *
     * @param projectBeanList 项目列表
     * @param code2           系列
     */
    private void getProjectList(List<ProjectBean> projectBeanList, String code2, int type) {
        // 判断是否是特色科室
        String brandStr = brand;
        // For type 1 series, each special brand id is appended; for example, brand "5" with
        // special ids 8 and 9 gives "5,8,9". A null or empty list leaves the brand as it is.
        if (type == 1 && application.specialBrandList != null && application.specialBrandList.size() > 0) {
            for (BrandBean bb : application.specialBrandList) {
                brandStr += "," + bb.id;
            }
        }

        Cursor cursor2 = null;
        try {
            List<String> args = new ArrayList<>();
            args.add(code2);
            String brandPlaceholders = appendBrandArgs(brandStr, args);
            // Matches projects by the second-level code in ItemType1, with each brand bound as a
            // parameter rather than pasted into the SQL.
            cursor2 = sqLiteDatabase.rawQuery("select * from base_feetitemareasqlite where ItemType1=? and   Brand in(" + brandPlaceholders + ") order by ItemSort asc", args.toArray(new String[0]));
            if (cursor2 != null) {
                while (cursor2.moveToNext()) {
                    // With isOnlyGroup false, getProject applies both the IsOnlyGroup and TubeType
                    // checks; rows it rejects come back null and are skipped.
                    ProjectBean projectBean = getProject(cursor2, false, type);
                    if (projectBean != null) {
                        projectBeanList.add(projectBean);
                    }
                }
            }
        } finally {
            if (cursor2 != null) {
                cursor2.close();
            }
        }
    }

    /**
     * 获取二级列表
     *
     * @param themeBeanList 列表
     * @param code          系列代码
     */
    private void getThemeList(List<ThemeBean> themeBeanList, String code, int type) {
        // 判断是否是特色科室
        String brandStr = brand;
        if (type == 1 && application.specialBrandList != null && application.specialBrandList.size() > 0) {
            for (BrandBean bb : application.specialBrandList) {
                brandStr += "," + bb.id;
            }
        }

        Cursor cursor = null;
        try {
            List<String> args = new ArrayList<>();
            args.add(code);
            String brandPlaceholders = appendBrandArgs(brandStr, args);
            // Matches by ItemType with the top-level code, because this series has no second-level
            // categories.
            cursor = sqLiteDatabase.rawQuery("select * from base_feetitemareasqlite where ItemType=? and Brand in(" + brandPlaceholders + ") order by ItemSort asc", args.toArray(new String[0]));
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Each kept project gets its own unnamed ThemeBean, and the theme is added
                    // only when its project passed getProject's filter.
                    ThemeBean themeBean = new ThemeBean();
                    themeBean.projectBeanList = new ArrayList<>();
                    ProjectBean projectBean = getProject(cursor, false, type);
                    if (projectBean != null) {
                        themeBean.projectBeanList.add(projectBean);
                        themeBeanList.add(themeBean);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 将逗号分隔的品牌列表加入查询参数，并返回对应的占位符
     */
    private static String appendBrandArgs(String brandStr, List<String> args) {
        // Adds one ? per comma-separated part and appends the trimmed part to args in the same
        // order. For example, "5, 8" gives "?,?" and adds "5" and "8" after the code already in
        // args.
        StringBuilder placeholders = new StringBuilder();
        for (String b : brandStr.split(",")) {
            if (placeholders.length() > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
            args.add(b.trim());
        }
        return placeholders.toString();
    }

    /**
     * 从当前行读取项目
     *
     * @param cursor      项目数据库
     * @param isOnlyGroup 是否跳过 IsOnlyGroup 检查并直接以项目ID作为编码
     * @param type        项目类型
     */
    private ProjectBean getProject(Cursor cursor, boolean isOnlyGroup, int type) {
        // 管类型
        String pipe = cursor.getString(cursor.getColumnIndex("TubeType"));
        // 是否同时可以作为单项
        String isOnlyGroup2 = isOnlyGroup ? "1" : cursor.getString(cursor.getColumnIndex("IsOnlyGroup"));
        // Stays null unless the row passes the check below; callers treat null as "skip this row".
        ProjectBean project = null;
        // A row is kept only when TubeType is not "/" and IsOnlyGroup is "1". With isOnlyGroup
        // true, the flag is forced to "1", so only the tube check applies.
        if (!"/".equals(pipe) && "1".equals(isOnlyGroup2)) {
            // 项目名称
            String itemName = cursor.getString(cursor.getColumnIndex("ItemName"));
            if (!TextUtils.isEmpty(itemName)) {
                // Line breaks are removed from the name before the fasting marker is appended.
                itemName = itemName.replace("\n", "");
            }

            project = new ProjectBean();
            //空腹项目
            int isFast = cursor.getInt(cursor.getColumnIndex("IsFast"));
            // 同日抽血
            int isOnce = cursor.getInt(cursor.getColumnIndex("is_tube"));
            // isOnly is true only when the is_tube column holds 1.
            project.isOnly = isOnce == 1;
            // 如果是空腹
            project.name = itemName + (isFast == 1 ? "<font color='#FF0000'>(空腹)</font>" : "");
            // 项目ID
            project.id = cursor.getString(cursor.getColumnIndex("ItemID"));
            // 品牌
            project.brand = cursor.getInt(cursor.getColumnIndex("Brand"));

            // These optional columns are read only when the result has them; otherwise the fields
            // keep their defaults instead of failing on index -1.
            int testMethodIndex = cursor.getColumnIndex("TestMethod");
            if (testMethodIndex > -1) {
                project.TestMethod = cursor.getString(testMethodIndex);
            }

            // 报告期
            int reportTimeDescIndex = cursor.getColumnIndex("ReportTimeDesc");
            if (reportTimeDescIndex > -1) {
                project.ReportTimeDesc = cursor.getString(reportTimeDescIndex);
            }
            // 项目说明
            int itemSignificanceIndex = cursor.getColumnIndex("ItemSignificance");
            if (itemSignificanceIndex > -1) {
                project.ItemSignificance = cursor.getString(itemSignificanceIndex);
            }
            // 是否是活动项目
            int isActIndex = cursor.getColumnIndex("IsAct");
            if (isActIndex > -1) {
                project.isAct = cursor.getInt(isActIndex) == 1;
            }
            // 注意事项
            int specialReminderIndex = cursor.getColumnIndex("special_reminder");
            if (specialReminderIndex > -1) {
                project.specialReminder = cursor.getString(specialReminderIndex);
            }
            // 备注
            int remarkIndex = cursor.getColumnIndex("Remark");
            if (remarkIndex > -1) {
                project.remark = cursor.getString(remarkIndex);
            }
            // 检测管类型
            project.pipe = pipe;
            // 项目类型
            project.type = type;
            // 价格
            project.cost = "¥" + cursor.getString(cursor.getColumnIndex("Price"));
            project.sexLimit = cursor.getInt(cursor.getColumnIndex("SexLimit"));
            // The single-item lookup uses the item id as its code. The category path also reads
            // IsSpecial, ItemGroupDetail and ItemGroupType, which must exist in that result.
            if (isOnlyGroup) {
                project.code = project.id;
            } else {
                // 事前特检标志
                project.isSpecial = cursor.getInt(cursor.getColumnIndex("IsSpecial")) == 1;
                // 关联项目
                String itemGroupDetail = cursor.getString(cursor.getColumnIndex("ItemGroupDetail"));
                // 是否是单项
                String isSingle = cursor.getString(cursor.getColumnIndex("ItemGroupType"));
                // A single item, or one with no group detail, uses its own id as its code.
                // Otherwise the ItemGroupDetail text becomes the code and the project is marked as
                // a group.
                if ("单项".equals(isSingle) || TextUtils.isEmpty(itemGroupDetail)) {
                    project.code = project.id;
                } else {
                    project.code = itemGroupDetail;
                    project.isGroup = true;
                }
            }
        }
        return project;
    }

    public ProjectBean getProject(String Id, String priceArea, String brand) {
        Cursor cursor = null;
        ProjectBean project = null;
        try {
            cursor = sqLiteDatabase.rawQuery("select * from base_feetitemareasqlite where ItemID=? and PriceArea=? and Brand=?", new String[]{Id, priceArea, brand});
            if (cursor != null) {
                // Every matching row is mapped and the last one wins, so if the last row fails the
                // tube check the result is null even when an earlier row passed.
                while (cursor.moveToNext()) {
                    // Type 0 marks a project read outside any series.
                    project = getProject(cursor, true, 0);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return project;
    }
}
