/*
 * Holds one goods item with private fields and getter and setter pairs; unlike most beans here it
 * extends nothing, and it mixes String and int fields.
 */
package com.android.solvovan.health.doctor.bean;

import java.util.List;

public class ItemBean {
    /**
     * status : 2
     * item_category_code : 1
     * shop_id : 24
     * name : 商品名称name
     * main_image : images/goods_img/202003/goods_img_42_2506_3414973707092273.png
     * standard_price : 10.00
     * price : 10.00
     * test : 1
     * inventory : 6666
     * limit_num : 2
     * dec : 商品详情
     * dec_images : ["images/goods_img/202003/goods_img_42_2506_3414973707092273.png"]
     * item_uni : 01
     * type : 2
     */

    private String shop_id;
    /**
     * The block above gives sample values for each field; price and standard_price are Strings
     * there too, such as 10.00, so any math needs parsing.
     */
    private String name;
    private String main_image;
    private String standard_price;
    private String price;
    /**
     * int fields read 0 until set, so a missing value and a stored 0 look the same; test,
     * inventory and limit_num all behave this way.
     */
    private int test;
    private int inventory;
    private int limit_num;
    private String dec;
    private String item_uni;
    /**
     * status, item_category_code and type come after the String fields but are also ints with the
     * same 0 default.
     */
    private int status;
    private int item_category_code;
    private int type;
    /**
     * A list of image path Strings; null until set, and the getter hands back the same list
     * reference.
     */
    private List<String> dec_images;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getItem_category_code() {
        return item_category_code;
    }

    public void setItem_category_code(int item_category_code) {
        this.item_category_code = item_category_code;
    }

    /**
     * shop_id is a String even though the sample block shows a number.
     */
    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getStandard_price() {
        return standard_price;
    }

    public void setStandard_price(String standard_price) {
        this.standard_price = standard_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    /**
     * Returns the stored int as is; nothing here compares it with inventory.
     */
    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public List<String> getDec_images() {
        return dec_images;
    }

    public void setDec_images(List<String> dec_images) {
        this.dec_images = dec_images;
    }

    public String getItem_uni() {
        return item_uni;
    }

    public void setItem_uni(String item_uni) {
        this.item_uni = item_uni;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
