/*
 * A subclass of UserInfo that adds no members, so it holds exactly UserInfo's state.
 */
package com.pelnono.car.entity.fasttrain;

import com.pelnono.car.entity.UserInfo;

public class AdvicerBean extends UserInfo {
}
