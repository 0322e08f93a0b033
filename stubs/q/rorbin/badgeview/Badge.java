/*
 * Stand-in for the BadgeView library's Badge interface (not served by any registry): the calls a
 * bound badge takes.
 */
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeNumber(int number);

    Badge setBadgeGravity(int gravity);

    /**
     * Offsets from the badge's gravity edges, in dp when isDpValue, else in pixels.
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /**
     * Text size in sp when isSpValue, else in pixels.
     */
    Badge setBadgeTextSize(float size, boolean isSpValue);
}
