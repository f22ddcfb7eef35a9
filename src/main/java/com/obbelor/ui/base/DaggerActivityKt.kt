package com.obbelor.ui.base
