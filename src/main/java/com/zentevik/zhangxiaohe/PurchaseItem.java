/*
 * Lists each purchasable item together with its billing codes for several channels and its price,
 * both as a display string and as a number. Entries are found by their id string through a linear
 * scan of values().
 */
package com.zentevik.zhangxiaohe;

public enum PurchaseItem {
    /**
     * Constructor argument order: id, desc, title, MM, WO, TE and EG codes, price string, numeric
     * price. For example, item1 has id "10107", MM code "001", WO code "002" and price "8.00"/8.
     */
    item1("10107", "InAppPurchaseC01","黑色帽子", "001","002", "03A5A6449EDA74D2E0530100007F39F1","5132070","8.00",8),
    
    item2("10207","InAppPurchaseC02", "黑色领带","002","003", "03A5A6449EDB74D2E0530100007F39F1","5132071","8.00",8),
    
    item3("10307","InAppPurchaseC03", "黑色衣服","003","004", "03A5A6449EDC74D2E0530100007F39F1","5132072","8.00",8),
    
    item4("10407","InAppBuyWeapon4", "黑色鞋子","004","005", "03A5A6449EE074D2E0530100007F39F1","5132073","8.00",8),
    
    item5("10507","InAppBuyWeapon5", "紫色雨伞","005","001", "03A5A6449EE174D2E0530100007F39F1","5132069","8.00",8),
    
    item6("10", "InAppBuyInGameBullet1","体力10点","006", "008","03A5A6449EE374D2E0530100007F39F1","5132076","6.00",6),
    
    item7("3", "InAppBuyInGameBullet2","体力3点","007","006", "03A5A6449EE474D2E0530100007F39F1","5132074","2.00",2),
    
    item8("6","InAppBuyInGameBullet3", "体力6点","008","007", "03A5A6449EE574D2E0530100007F39F1","5132075","4.00",4),
    
    item9("Resurgence", "InAppBuyWeapon6","复活","009","009", "03A5A6449EE274D2E0530100007F39F1","5132077","2.00",2),
    /**
     * Some desc and TE values repeat across entries; item6 and item10 share both. The ids differ
     * in every entry, so lookup by id never hits a tie.
     */
    item10("30000824934006", "InAppBuyInGameBullet1","动作大礼包","010","013", "03A5A6449EE374D2E0530100007F39F1","5132081","28.00",28),
    
    item11("30000824934014", "InAppBuyInGameBullet2","金币大礼包","011","012", "03A5A6449EE474D2E0530100007F39F1","5132080","28.00",28),
    
    item12("30000824934015","InAppBuyInGameBullet3", "首充大礼包","012","011", "03A5A6449EE574D2E0530100007F39F1","5132079","5.00",5),
    item13("BuyGold", "InAppBuyInGameBullet4","150000金币","013","010", "03A5A6449EE574D2E0530100007F39F2","5132078","15.00",15 ); 
    
    
    public String id;
    public String desc;
    public String title;
    public String idContentMM;
    public String idContentWO;
    public String idContentTE;
    public String idContentEG;
    /**
     * prize holds the two-decimal display form of trueprize, such as "28.00" for 28, and the two
     * are stored separately.
     */
    public String prize;
    public double trueprize;

    PurchaseItem(String id, String desc,String title,String idContentMM,
    		String idContentWO,String idContentTE,String idContentEG,String prize,double trueprize) {
        this.id = id;
        this.desc = desc;
        this.title = title;
        this.idContentMM = idContentMM;
        this.prize = prize;
        this.idContentWO = idContentWO;
        this.idContentTE = idContentTE;
        this.idContentEG = idContentEG;
        this.trueprize    = trueprize;
    }

    /**
     * Returns the single entry whose id equals itemId, for example "BuyGold" gives item13. An
     * unknown id returns null, and a null itemId throws NullPointerException from equals.
     */
    public static PurchaseItem getPurchaseItemById(String itemId) {
        
            for (PurchaseItem item : values()) {
                if (itemId.equals(item.id))
                    return item;
            }
       
        return null;
    }
}
