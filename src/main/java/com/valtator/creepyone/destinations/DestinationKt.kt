package com.valtator.creepyone.destinations
