// Local stand-in for the app's servers (see the README, "Stand-ins (stubs/)"):
// the records the local server keeps in memory while it runs, and the hearing grading.
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Model {
    private Model() {
    }

    static final class User {
        final String id;
        String phone;
        String nickname;
        String deviceId = "";
        int listenSw = 1;
        final Map<Integer, Archive> archives = new LinkedHashMap<>();
        Integer archiveInUse;
        final Map<String, Contact> contacts = new LinkedHashMap<>();
        String contactsSyncedAt;
        final Map<String, Friend> friends = new LinkedHashMap<>();

        User(String id, String phone, String nickname) {
            this.id = id;
            this.phone = phone;
            this.nickname = nickname;
        }
    }

    record Session(User user, String access, String refresh, long expiresAt) {
    }

    /** A hearing archive: six {hz, dbhl} points per ear, dbhl "" when not measured. */
    record Archive(int id, String createdAt, List<Map<String, String>> left, List<Map<String, String>> right) {
        int leftStatus() {
            return earGrade(left);
        }

        int rightStatus() {
            return earGrade(right);
        }

        int finalState() {
            return Math.max(leftStatus(), rightStatus());
        }
    }

    static final class Contact {
        final String id;
        String name;
        List<String> phones;
        String remarks = "";

        Contact(String id, String name, List<String> phones) {
            this.id = id;
            this.name = name;
            this.phones = new ArrayList<>(phones);
        }
    }

    static final class Friend {
        final String id;
        String name;
        String phone;
        String remark;
        String openid = "";

        Friend(String id) {
            this.id = id;
        }
    }

    static final class ServiceRecord {
        final String id;
        final User user;
        final String csno;
        final String createdAt;
        boolean rated;
        int score;
        String content = "";

        ServiceRecord(String id, User user, String csno, String createdAt) {
            this.id = id;
            this.user = user;
            this.csno = csno;
            this.createdAt = createdAt;
        }
    }

    /**
     * Grade of one ear from the average of its measured dbhl values (rounded):
     * 0 not measured, 1 normal (≤25), 2 mild (26–40), 3 moderate (41–60), 4 severe (61–80), 5 profound (>80).
     * The final state is the worse ear: 0 when neither ear was measured, 1 when every measured ear is normal.
     */
    static int earGrade(List<Map<String, String>> ear) {
        int sum = 0;
        int count = 0;
        for (Map<String, String> point : ear) {
            String dbhl = point.get("dbhl");
            if (!dbhl.isEmpty()) {
                sum += Integer.parseInt(dbhl);
                count++;
            }
        }
        if (count == 0) {
            return 0;
        }
        long average = Math.round((double) sum / count);
        return average <= 25 ? 1 : average <= 40 ? 2 : average <= 60 ? 3 : average <= 80 ? 4 : 5;
    }
}
