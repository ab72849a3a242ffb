/*
 * Translates game role data into drawable ids, display labels and Room enum values, and holds
 * static state shared across the process. The role data arrives as ints, strings or Room enums and
 * covers a race and an attribute. Two static maps of GameMarkPlayBean are chosen by a type or mode
 * flag, and the secondary map is keyed by role plus 100; a separate current mode is kept through
 * setMode and getMode. The icon lookups share one shape: match the race, then the attribute, and
 * fall back to a placeholder or default when nothing matches. Every member is static, so the
 * instance is not needed to call them.
 */
package com.game.forest_game.data;

import com.game.forest_game.R;
import com.game.forest_game.pop.SignRolePop;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.GameMarkPlayBean;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RoleHelper {
    /**
     * The private constructor makes this the only instance; it holds no state of its own because
     * all fields are static.
     */
    public static final RoleHelper instance = new RoleHelper();
    /**
     * Beans for mode or type 1, keyed directly by role number; getMap hands out this same object,
     * so changes made through it are seen here.
     */
    private static final HashMap<Integer, GameMarkPlayBean> map = new HashMap();
    /**
     * getBean reads this map with key role plus 100, so role 3 is looked up as 103; entries must
     * be stored under those offset keys to be found.
     */
    private static final HashMap<Integer, GameMarkPlayBean> secondaryMap = new HashMap();
    /**
     * Starts at 1; in this class only setMode and getMode touch it, while getBean and getMapByType
     * take their mode as a parameter instead.
     */
    private static int currentMode = 1;

    private RoleHelper() {
    }

    public static HashMap<Integer, GameMarkPlayBean> getMap() {
        return map;
    }

    public static HashMap<Integer, GameMarkPlayBean> getSecondaryMap() {
        return secondaryMap;
    }

    /**
     * Only type 1 selects the primary map; any other value, such as 0 or 2, gets the secondary
     * map.
     */
    public static HashMap<Integer, GameMarkPlayBean> getMapByType(int type) {
        if (type == 1) {
            return map;
        } else {
            return secondaryMap;
        }
    }

    /**
     * Any mode other than 1 goes to the secondary map; the result is null when no bean is stored
     * under the derived key.
     */
    public static GameMarkPlayBean getBean(int mode, int role) {
        if (mode == 1) {
            return map.get(Integer.valueOf(role));
        } else {
            // entries of the secondary map are keyed with an offset of 100
            return secondaryMap.get(Integer.valueOf(100 + role));
        }
    }

    /**
     * A null race and any constant not listed below both fall back to the human game-over icon.
     */
    public static int getGameOverIconByRace(Room.RoleRace race) {
        int icon;
        if (race == null) {
            return R.drawable.game_over_human;
        }
        switch (race) {
            case Human:
                icon = R.drawable.game_over_human;
                break;
            case Mice:
                icon = R.drawable.game_over_mice;
                break;
            case Elephant:
                icon = R.drawable.game_over_ele;
                break;
            case Lion:
                icon = R.drawable.game_over_lion;
                break;
            default:
                icon = R.drawable.game_over_human;
                break;
        }
        return icon;
    }

    /**
     * Only stores the value for getMode; no lookup in this class reads it.
     */
    public static void setMode(int mode) {
        currentMode = mode;
    }

    public static int getMode() {
        return currentMode;
    }

    /**
     * Compares against the SignRolePop constants for elephant, lion and mice in that order; any
     * other int, including an unknown one, maps to Human.
     */
    public static Room.RoleRace raceOf(int race) {
        if (race == SignRolePop.Companion.getELEPHANT_ROLE()) {
            return Room.RoleRace.Elephant;
        } else if (race == SignRolePop.Companion.getLION_ROLE()) {
            return Room.RoleRace.Lion;
        } else if (race == SignRolePop.Companion.getMICE_ROLE()) {
            return Room.RoleRace.Mice;
        } else {
            return Room.RoleRace.Human;
        }
    }

    /**
     * Only the water and fire constants are tested; every other int, including the grass constant
     * or an unknown value, maps to Grass.
     */
    public static Room.RoleAttr attrOf(int attr) {
        if (attr == SignRolePop.Companion.getWATER_ATTR()) {
            return Room.RoleAttr.Water;
        } else if (attr == SignRolePop.Companion.getFIRE_ATTR()) {
            return Room.RoleAttr.Fire;
        } else {
            return Room.RoleAttr.Grass;
        }
    }

    /**
     * Null-safe lookup of the record icon: the race picks a group, then the attribute picks the
     * variant. Human ignores the attribute, and a race of -1 selects an attribute-only icon. A
     * race whose attribute matches none of its branches drops through the later race checks to the
     * unknown-record icon. Example: ELEPHANT_ROLE with FIRE_ATTR returns game_record_fire_ele.
     */
    public static int getRecordIcon(Integer race, Integer attr) {
        if (race != null && race == SignRolePop.Companion.getELEPHANT_ROLE()) {
            if (attr != null && attr == SignRolePop.Companion.getWATER_ATTR()) {
                return R.drawable.game_record_water_ele;
            } else if (attr != null && attr == SignRolePop.Companion.getFIRE_ATTR()) {
                return R.drawable.game_record_fire_ele;
            } else if (attr != null && attr == SignRolePop.Companion.getGRASS_ATTR()) {
                return R.drawable.game_record_gree_ele;
            } else if (attr != null && attr == -1) {
                return R.drawable.game_record_water_ele;
            }
        }
        if (race != null && race == SignRolePop.Companion.getLION_ROLE()) {
            if (attr != null && attr == SignRolePop.Companion.getWATER_ATTR()) {
                return R.drawable.game_record_water_lion;
            } else if (attr != null && attr == SignRolePop.Companion.getFIRE_ATTR()) {
                return R.drawable.game_record_fire_lion;
            } else if (attr != null && attr == SignRolePop.Companion.getGRASS_ATTR()) {
                return R.drawable.game_record_gree_lion;
            } else if (attr != null && attr == -1) {
                // For a lion with attribute -1 the fire variant is used.
                return R.drawable.game_record_fire_lion;
            }
        }
        if (race != null && race == SignRolePop.Companion.getMICE_ROLE()) {
            if (attr != null && attr == SignRolePop.Companion.getWATER_ATTR()) {
                return R.drawable.game_record_water_mice;
            } else if (attr != null && attr == SignRolePop.Companion.getFIRE_ATTR()) {
                return R.drawable.game_record_fire_mice;
            } else if (attr != null && attr == SignRolePop.Companion.getGRASS_ATTR()) {
                return R.drawable.game_record_gree_mice;
            } else if (attr != null && attr == -1) {
                // For mice with attribute -1 the grass variant is used.
                return R.drawable.game_record_gree_mice;
            }
        }
        // Human has a single record icon whatever the attribute.
        if (race != null && race == SignRolePop.Companion.getHUMAN_ROLE()) {
            return R.drawable.game_record_human;
        }
        // Race -1 with a known attribute gives a race-less icon; with attribute -1 or null it
        // falls to the unknown icon.
        if (race != null && race == -1) {
            if (attr != null && attr == SignRolePop.Companion.getWATER_ATTR()) {
                return R.drawable.game_record_water;
            } else if (attr != null && attr == SignRolePop.Companion.getFIRE_ATTR()) {
                return R.drawable.game_record_fire;
            } else if (attr != null && attr == SignRolePop.Companion.getGRASS_ATTR()) {
                return R.drawable.game_record_grass;
            }
        }
        return R.drawable.record_unkonw;
    }

    /**
     * Same matching as getRecordIcon, including the -1 default per race, but with role drawables;
     * when nothing matches it returns -1 rather than a drawable, so callers must check for -1
     * before using the result as a resource id. Example: LION_ROLE with attribute -1 gives
     * game_role_fire_lion.
     */
    public static int getRoleIcon(Integer race, Integer attr) {
        if (race != null && race == SignRolePop.Companion.getELEPHANT_ROLE()) {
            if (attr != null && attr == SignRolePop.Companion.getWATER_ATTR()) {
                return R.drawable.game_role_water_ele;
            } else if (attr != null && attr == SignRolePop.Companion.getFIRE_ATTR()) {
                return R.drawable.game_role_fire_ele;
            } else if (attr != null && attr == SignRolePop.Companion.getGRASS_ATTR()) {
                return R.drawable.game_role_gree_ele;
            } else if (attr != null && attr == -1) {
                return R.drawable.game_role_water_ele;
            }
        }
        if (race != null && race == SignRolePop.Companion.getLION_ROLE()) {
            if (attr != null && attr == SignRolePop.Companion.getWATER_ATTR()) {
                return R.drawable.game_role_water_lion;
            } else if (attr != null && attr == SignRolePop.Companion.getFIRE_ATTR()) {
                return R.drawable.game_role_fire_lion;
            } else if (attr != null && attr == SignRolePop.Companion.getGRASS_ATTR()) {
                return R.drawable.game_role_gree_lion;
            } else if (attr != null && attr == -1) {
                return R.drawable.game_role_fire_lion;
            }
        }
        if (race != null && race == SignRolePop.Companion.getMICE_ROLE()) {
            if (attr != null && attr == SignRolePop.Companion.getWATER_ATTR()) {
                return R.drawable.game_role_water_mice;
            } else if (attr != null && attr == SignRolePop.Companion.getFIRE_ATTR()) {
                return R.drawable.game_role_fire_mice;
            } else if (attr != null && attr == SignRolePop.Companion.getGRASS_ATTR()) {
                return R.drawable.game_role_gree_mice;
            } else if (attr != null && attr == -1) {
                return R.drawable.game_role_gree_mice;
            }
        }
        if (race != null && race == SignRolePop.Companion.getHUMAN_ROLE()) {
            return R.drawable.game_role_human;
        }
        if (race != null && race == -1) {
            if (attr != null && attr == SignRolePop.Companion.getWATER_ATTR()) {
                return R.drawable.game_role_water;
            } else if (attr != null && attr == SignRolePop.Companion.getFIRE_ATTR()) {
                return R.drawable.game_role_fire;
            } else if (attr != null && attr == SignRolePop.Companion.getGRASS_ATTR()) {
                return R.drawable.game_role_grass;
            }
        }
        return -1;
    }

    /**
     * Maps each of the four races to a fixed label; null or any other constant returns an empty
     * string.
     */
    public static String raceName(Room.RoleRace race) {
        if (race == null) {
            return "";
        }
        if (race == Room.RoleRace.Human) {
            return "猎人";
        } else if (race == Room.RoleRace.Elephant) {
            return "大象";
        } else if (race == Room.RoleRace.Lion) {
            return "狮子";
        } else if (race == Room.RoleRace.Mice) {
            return "老鼠";
        }
        return "";
    }

    /**
     * Gives the same labels as raceName but reads the race from the RoleInfo; a null info returns
     * an empty string.
     */
    public static String infoRaceName(Room.RoleInfo info) {
        if (info == null) {
            return "";
        }
        if (info.getRace() == Room.RoleRace.Human) {
            return "猎人";
        } else if (info.getRace() == Room.RoleRace.Elephant) {
            return "大象";
        } else if (info.getRace() == Room.RoleRace.Lion) {
            return "狮子";
        } else if (info.getRace() == Room.RoleRace.Mice) {
            return "老鼠";
        }
        return "";
    }

    /**
     * Codes "1" to "4" give the labels raceName returns for Human, Elephant, Lion and Mice;
     * Intrinsics.areEqual is null-safe, so null or any other string returns an empty string.
     */
    public static String raceNameFromValue(String raceValue) {
        if (Intrinsics.areEqual((Object) raceValue, (Object) "1")) {
            return "猎人";
        } else if (Intrinsics.areEqual((Object) raceValue, (Object) "2")) {
            return "大象";
        } else if (Intrinsics.areEqual((Object) raceValue, (Object) "3")) {
            return "狮子";
        } else if (Intrinsics.areEqual((Object) raceValue, (Object) "4")) {
            return "老鼠";
        }
        return "";
    }

    /**
     * Codes "1", "2" and "3" each return a fixed attribute label; null or any other string returns
     * an empty string.
     */
    public static String attrNameFromValue(String attrValue) {
        if (Intrinsics.areEqual((Object) attrValue, (Object) "3")) {
            return "草属性";
        } else if (Intrinsics.areEqual((Object) attrValue, (Object) "2")) {
            return "火属性";
        } else if (Intrinsics.areEqual((Object) attrValue, (Object) "1")) {
            return "水属性";
        } else {
            return "";
        }
    }

    /**
     * roleInfo must not be null, since it is read without a check. Human gets the same icon under
     * every attribute and under NoAttr. Some pairs reuse a shared icon: Water with Elephant gives
     * new_game_over_ele, and Fire with Lion gives new_game_over_lion. A non-human with NoAttr, or
     * any unlisted race, returns the R.mipmap.translate placeholder.
     */
    public static int getGameOverIconByInfo(Room.RoleInfo roleInfo) {
        if (roleInfo.getAttr() == Room.RoleAttr.Water) {
            if (roleInfo.getRace() == Room.RoleRace.Human) {
                return R.drawable.new_game_over_human;
            } else if (roleInfo.getRace() == Room.RoleRace.Elephant) {
                return R.drawable.new_game_over_ele;
            } else if (roleInfo.getRace() == Room.RoleRace.Lion) {
                return R.drawable.new_game_over_water_lion;
            } else if (roleInfo.getRace() == Room.RoleRace.Mice) {
                return R.drawable.new_game_over_water_mice;
            }
        }
        if (roleInfo.getAttr() == Room.RoleAttr.Fire) {
            if (roleInfo.getRace() == Room.RoleRace.Human) {
                return R.drawable.new_game_over_human;
            } else if (roleInfo.getRace() == Room.RoleRace.Elephant) {
                return R.drawable.new_game_over_fire_ele;
            } else if (roleInfo.getRace() == Room.RoleRace.Lion) {
                return R.drawable.new_game_over_lion;
            } else if (roleInfo.getRace() == Room.RoleRace.Mice) {
                return R.drawable.new_game_over_fire_mice;
            }
        }
        if (roleInfo.getAttr() == Room.RoleAttr.Grass) {
            if (roleInfo.getRace() == Room.RoleRace.Human) {
                return R.drawable.new_game_over_human;
            } else if (roleInfo.getRace() == Room.RoleRace.Elephant) {
                return R.drawable.new_game_over_gree_ele;
            } else if (roleInfo.getRace() == Room.RoleRace.Lion) {
                return R.drawable.new_game_over_gree_lion;
            } else if (roleInfo.getRace() == Room.RoleRace.Mice) {
                return R.drawable.new_game_over_mice;
            }
        }
        if (roleInfo.getAttr() == Room.RoleAttr.NoAttr && roleInfo.getRace() == Room.RoleRace.Human) {
            return R.drawable.new_game_over_human;
        }
        return R.mipmap.translate;
    }

    /**
     * Mode 1 uses the race-only icon set and any other mode the per-attribute set. Example: a Lion
     * with Fire gives six_role_lion in mode 1 but role_lion_fire in mode 2.
     */
    public static int getRoleIconByMode(Room.RoleInfo roleInfo, int mode) {
        if (mode == 1) {
            return getSixRoleIcon(roleInfo);
        }
        return getRoleIconByAttr(roleInfo);
    }

    /**
     * Ignores the attribute and picks by race alone; a null info or an unlisted race gives the
     * placeholder.
     */
    public static int getSixRoleIcon(Room.RoleInfo roleInfo) {
        if (roleInfo == null) {
            return R.mipmap.translate;
        }
        if (roleInfo.getRace() == Room.RoleRace.Elephant) {
            return R.drawable.six_role_ele;
        } else if (roleInfo.getRace() == Room.RoleRace.Lion) {
            return R.drawable.six_role_lion;
        } else if (roleInfo.getRace() == Room.RoleRace.Mice) {
            return R.drawable.six_role_mice;
        } else if (roleInfo.getRace() == Room.RoleRace.Human) {
            return R.drawable.role_human;
        } else {
            return R.mipmap.translate;
        }
    }

    /**
     * Picks by attribute, then race. Human gets role_human, the same icon getSixRoleIcon uses,
     * under every attribute and under NoAttr. A non-human with NoAttr, a null info or an unlisted
     * race returns the placeholder.
     */
    public static int getRoleIconByAttr(Room.RoleInfo roleInfo) {
        if (roleInfo == null) {
            return R.mipmap.translate;
        }
        if (roleInfo.getAttr() == Room.RoleAttr.Water) {
            if (roleInfo.getRace() == Room.RoleRace.Human) {
                return R.drawable.role_human;
            } else if (roleInfo.getRace() == Room.RoleRace.Elephant) {
                return R.drawable.role_ele_water;
            } else if (roleInfo.getRace() == Room.RoleRace.Lion) {
                return R.drawable.role_lion_water;
            } else if (roleInfo.getRace() == Room.RoleRace.Mice) {
                return R.drawable.role_mice_water;
            }
        }
        if (roleInfo.getAttr() == Room.RoleAttr.Fire) {
            if (roleInfo.getRace() == Room.RoleRace.Human) {
                return R.drawable.role_human;
            } else if (roleInfo.getRace() == Room.RoleRace.Elephant) {
                return R.drawable.role_ele_fire;
            } else if (roleInfo.getRace() == Room.RoleRace.Lion) {
                return R.drawable.role_lion_fire;
            } else if (roleInfo.getRace() == Room.RoleRace.Mice) {
                return R.drawable.role_mice_fire;
            }
        }
        if (roleInfo.getAttr() == Room.RoleAttr.Grass) {
            if (roleInfo.getRace() == Room.RoleRace.Human) {
                return R.drawable.role_human;
            } else if (roleInfo.getRace() == Room.RoleRace.Elephant) {
                return R.drawable.role_ele_grass;
            } else if (roleInfo.getRace() == Room.RoleRace.Lion) {
                return R.drawable.role_lion_grass;
            } else if (roleInfo.getRace() == Room.RoleRace.Mice) {
                return R.drawable.role_mice_grass;
            }
        }
        if (roleInfo.getAttr() == Room.RoleAttr.NoAttr && roleInfo.getRace() == Room.RoleRace.Human) {
            return R.drawable.role_human;
        }
        return R.mipmap.translate;
    }
}
