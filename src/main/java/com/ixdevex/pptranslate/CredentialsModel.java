package com.ixdevex.pptranslate;

/**
 * Service account credentials read from credentials.json.
 */
public class CredentialsModel {

    /**
     * Field names must match the JSON keys, because Gson maps fields by name.
     */
    public String private_key_id;
    public String private_key;
    public String client_email;
    public String client_id;

}
