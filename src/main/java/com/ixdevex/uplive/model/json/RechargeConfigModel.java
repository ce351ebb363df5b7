/*
 * Describes one recharge pack: amount, price in money, currency code and symbol, a reward config
 * and its description, a purchase limit in residue, status and type, and an optional pending
 * OrderInfo. It has only accessors and applies no formatting or checks, so callers must read the
 * units and sentinel values as the field notes give them.
 */
package com.ixdevex.uplive.model.json;

import unnamed.OrderInfo;

/**
 * A diamond pack of the recharge list: diamonds, price and purchase limit.
 */
public class RechargeConfigModel {
    /**
     * configId and rewardConfigId are separate ids, and nothing here keeps them linked.
     */
    private int configId;
    private String description;
    private int amount;
    private String icon;
    /**
     * By this rule, money 499 stands for 4.99 in the given currency, so a display must divide by
     * 100. An int holds prices up to about 21 million units.
     */
    private int money; // price in cents of the currency
    private int type;
    private String currency;
    private String currencySymbol;
    /**
     * Since -1 means unlimited, code checking stock must test for -1 before treating 0 or less as
     * sold out.
     */
    private int residue; // purchases left; -1 means no limit
    private int rewardConfigId;
    private String rewardDesc;
    private int status;
    /**
     * Null when there is no pending order; setInfo replaces any order held before.
     */
    private OrderInfo info; // a pending store order for this item, if any

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getResidue() {
        return residue;
    }

    public void setResidue(int residue) {
        this.residue = residue;
    }

    public int getRewardConfigId() {
        return rewardConfigId;
    }

    public void setRewardConfigId(int rewardConfigId) {
        this.rewardConfigId = rewardConfigId;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderInfo getInfo() {
        return info;
    }

    public void setInfo(OrderInfo info) {
        this.info = info;
    }
}
