package com.briviro.zeyt.event;

/**单人换位切换
 */

public class TeamOneChooseEvent {
}
