/*
 * Static lookups that turn a feature key string into a popup text, a drawable resource ID or a
 * fixed key constant. Each lookup passes the key to ParamChecks.checkArgument, then switches on
 * key.hashCode() and confirms the match with equals against a decoded literal, picking one decoded
 * string per branch. A key whose hash is in no case, or whose hash matches but whose text differs,
 * takes a fallback branch instead. The class holds no fields, so the methods share no state and
 * can be called in any order. In selectDrawableId and selectValue the boolean flag also changes
 * the outcome.
 */
package com.ads.nativead;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

// Maps a feature key to the texts and images shown in its popup.
public final class KeyResolver {
    /**
     * Looks up a text for the key across five hash cases; a key that hashes into a case but fails
     * its equals test gets that case's second string, not the default.
     */
    public static final String resolveValue(String key, boolean z) {
        // The switch below calls key.hashCode(), which throws on a null reference, so the argument
        // check has to run first.
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The hash only narrows the candidates and the equals test in each case decides, so two
        // different keys that share a hash still resolve apart.
        switch (key.hashCode()) {
            case -1236166679:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case -466877226:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 693508144:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 967301030:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1488416045:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            // Reached by any key whose hash is none of the five listed values.
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns KeyConstants.PRIMARY_KEY for any key that passes the argument check; the key gates
     * the call but never selects the value.
     */
    public static final String resolvePrimary(String key) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String PRIMARY_KEY = KeyConstants.PRIMARY_KEY;
        // The constant is checked before it is returned, so a caller only receives it after that
        // check has run.
        ParamChecks.checkNotNull(PRIMARY_KEY, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return PRIMARY_KEY;
    }

    /**
     * Uses the same five hash cases as resolveValue, so adding or removing a key means editing
     * both tables.
     */
    public static final String resolveValueChecked(String key, boolean z) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        switch (key.hashCode()) {
            case -1236166679:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case -466877226:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 693508144:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 967301030:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1488416045:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns KeyConstants.SECONDARY_KEY for any key that passes the argument check, whatever its
     * text.
     */
    public static final String resolveSecondary(String key) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String SECONDARY_KEY = KeyConstants.SECONDARY_KEY;
        ParamChecks.checkNotNull(SECONDARY_KEY, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return SECONDARY_KEY;
    }

    /**
     * Gives the same result as resolvePrimary for every key, because both read
     * KeyConstants.PRIMARY_KEY after the same pair of checks.
     */
    public static final String resolveTertiary(String key) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String PRIMARY_KEY = KeyConstants.PRIMARY_KEY;
        ParamChecks.checkNotNull(PRIMARY_KEY, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return PRIMARY_KEY;
    }

    /**
     * Label table for the five hash cases; resolveAdType returns exactly this result, so a change
     * here also changes the statistics name.
     */
    public static final String resolveLabel(String key) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        switch (key.hashCode()) {
            case -1236166679:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case -466877226:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 693508144:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 967301030:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1488416045:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    // The feature's name in the popup's statistics: its label.
    public static final String resolveAdType(String key) {
        return resolveLabel(key);
    }

    /**
     * Covers six hash cases, adding 1965909240 to the five used by resolveLabel. Three cases
     * funnel into two shared returns after the switch, and the other three return directly from
     * their case.
     */
    public static final String decodeNamed(String key) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The labeled block gives the switch two exits: a plain break lands on the return just
        // after the switch, while break L1 jumps past it to the last return.
        L1:
        {
            switch (key.hashCode()) {
                case -1236166679:
                    // A hash match whose text differs leaves through L1 and gets the same result
                    // as an unknown key.
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    // A confirmed match breaks only out of the switch and so reaches the shared
                    // match return below.
                    break;
                case -466877226:
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                case 693508144:
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                case 967301030:
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    break;
                case 1488416045:
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    break;
                case 1965909240:
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                default:
                    break L1;
            }
            // Shared result for confirmed matches in the -1236166679, 967301030 and 1488416045
            // cases.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Shared result for unknown hashes and for mismatched keys in the three funnelled cases.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Picks the popup image resource ID for the key, then lets the flag replace that choice. For
     * example, a key that matches in the -1236166679 case gives img_popup_recommend_clean when the
     * flag is false and img_popupfinal_done when it is true.
     */
    public static final int selectDrawableId(String key, boolean z) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int i;
        switch (key.hashCode()) {
            case -1236166679:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Only a confirmed match in the -1236166679, 967301030 or 1488416045 case
                    // yields the clean image; a mismatch in those cases falls to the speedup
                    // image.
                    i = R.drawable.img_popup_recommend_clean;
                    break;
                }
                i = R.drawable.img_popup_recommend_speedup;
                break;
            // In this case and in the 693508144 case both outcomes are the speedup image, so for
            // these keys the equals test does not change the result.
            case -466877226:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = R.drawable.img_popup_recommend_speedup;
                    break;
                }
                i = R.drawable.img_popup_recommend_speedup;
                break;
            case 693508144:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = R.drawable.img_popup_recommend_speedup;
                    break;
                }
                i = R.drawable.img_popup_recommend_speedup;
                break;
            case 967301030:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = R.drawable.img_popup_recommend_clean;
                    break;
                }
                i = R.drawable.img_popup_recommend_speedup;
                break;
            case 1488416045:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = R.drawable.img_popup_recommend_clean;
                    break;
                }
                i = R.drawable.img_popup_recommend_speedup;
                break;
            // Unknown hashes get the speedup image, the same as a hash collision that fails
            // equals.
            default:
                i = R.drawable.img_popup_recommend_speedup;
                break;
        }
        // Applied after the switch so that it overrides every key, known or unknown, whenever the
        // flag is true.
        if (z) {
            i = R.drawable.img_popupfinal_done;
        }
        return i;
    }

    /**
     * Uses the same six hash cases and the same labeled-block routing as decodeNamed, so the two
     * tables send the same keys down the same kinds of exit.
     */
    public static final String decodeAlternate(String key) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        L1:
        {
            switch (key.hashCode()) {
                case -1236166679:
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    break;
                case -466877226:
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                case 693508144:
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                case 967301030:
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    break;
                case 1488416045:
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    break;
                case 1965909240:
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                default:
                    break L1;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Six hash cases, routed like decodeNamed, but at each exit the flag chooses between two
     * strings, so every key has a flag-true and a flag-false result.
     */
    public static final String selectValue(String key, boolean z) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        L1:
        {
            switch (key.hashCode()) {
                case -1236166679:
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    break;
                case -466877226:
                    // The equals test picks one pair of strings and the flag picks within that
                    // pair, which gives four possible results for this hash.
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                case 693508144:
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                case 967301030:
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    break;
                case 1488416045:
                    if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        break L1;
                    break;
                case 1965909240:
                    return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                default:
                    break L1;
            }
            // Shared result pair for confirmed matches in the three funnelled cases, chosen by the
            // flag.
            return z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Shared result pair for unknown hashes and mismatches, also chosen by the flag.
        return z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Has five hash cases but none for -1236166679, so a key with that hash lands in default here
     * even though the other lookups list it.
     */
    public static final String selectFallbackValue(String key, boolean z) {
        ParamChecks.checkArgument(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        switch (key.hashCode()) {
            case -466877226:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 693508144:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 967301030:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1488416045:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1965909240:
                return key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            // Covers every hash not listed above, including -1236166679.
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
