// Local stand-in for the app's backend (see StubServer): the VIP grade a user holds, earned by the
// diamonds he recharged with paid orders (no grade is granted any other way).
package com.ixdevex.stubserver;

final class Vips {
    /** Diamonds recharged in all that each VIP grade needs (VIP1 from the first). */
    static final long[] GRADE_RECHARGE = {3000, 10000, 30000, 100000, 300000};

    private Vips() {
    }

    /** The VIP grade of a user who recharged that many diamonds. */
    static int grade(long recharged) {
        int grade = 0;
        while (grade < GRADE_RECHARGE.length && recharged >= GRADE_RECHARGE[grade]) {
            grade++;
        }
        return grade;
    }
}
