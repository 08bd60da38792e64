package com.dortevex.auth;

import java.util.List;

/**
 * The frames the managers write for each stage of the authentication (see BLEAuthentication):
 * commondList is the request, commondComposeList the answer to the scale's challenge and
 * commondThirdList the key confirmation; a stage not reached yet is null.
 */
public class AuthenResponse {
    private static final AuthenResponse INSTANCE = new AuthenResponse();

    List<byte[]> commondList;
    List<byte[]> commondComposeList;
    List<byte[]> commondThirdList;

    public static AuthenResponse getInstance() {
        return INSTANCE;
    }

    public List<byte[]> getCommondList() {
        return commondList;
    }

    public List<byte[]> getCommondComposeList() {
        return commondComposeList;
    }

    public List<byte[]> getCommondThirdList() {
        return commondThirdList;
    }
}
