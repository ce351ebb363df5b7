/*
 * Holds one gift amount choice with its description and a nullable Long id, with accessors only.
 */
package com.ixdevex.uplive.model.db;

/**
 * A gift amount choice with its description.
 */
public class LiveNumberModel {

    private Long id;
    /**
     * A plain int with no range check, so zero or negative values pass through unchanged.
     */
    private int amount;
    private String description;

    public LiveNumberModel() {
    }

    public LiveNumberModel(Long id, int amount, String description) {
        this.id = id;
        this.amount = amount;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
