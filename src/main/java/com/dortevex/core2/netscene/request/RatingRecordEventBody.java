/*
 * Body for a rating event with private fields reached through getters and setters. Gson reads
 * fields directly, so the JSON keys are the snake_case field names, not the accessor names.
 */
package com.dortevex.core2.netscene.request;

public class RatingRecordEventBody {
    /**
     * The ints stay 0 and rating_step null until their setters run.
     */
    private int client_type;
    private int rating_score;
    private String rating_step;

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public int getRating_score() {
        return rating_score;
    }

    public void setRating_score(int rating_score) {
        this.rating_score = rating_score;
    }

    public String getRating_step() {
        return rating_step;
    }

    public void setRating_step(String rating_step) {
        this.rating_step = rating_step;
    }

    @Override
    public String toString() {
        // Text form for logs, listing the same three fields the setters fill.
        return "RatingRecordEventBody{" +
                "client_type=" + client_type +
                ", rating_score=" + rating_score +
                ", rating_step='" + rating_step + '\'' +
                '}';
    }
}
