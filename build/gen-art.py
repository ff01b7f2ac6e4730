#!/usr/bin/env python3
"""Dev-time helper (not run by the build): writes the placeholder art the code names and the first
commit lacks -- one solid shape each, no drawn or fetched art. Drawables set from code (backgrounds)
are small solid PNG squares, state selectors are XML with one colour per state, mipmaps (icons) and
the preset logos and avatars (assets/preset) are 48x48 solid discs, placeholders of image views that
only layouts show are XML shapes; an add tile is a square with a '+' add mark. Colours tell things and a control's states apart and keep text
readable. Run from the repository root: python3 build/gen-art.py"""
import colorsys, hashlib, os, struct, zlib

RES = 'src/main/res'
RED, LRED, GRAY, LGRAY, WHITE = 0xF23030, 0xFFECEC, 0x999999, 0xF5F5F5, 0xFFFFFF
UNABLE = 0x888888  # a disabled button: gray, not red, white words on it still readable (3.5:1; on RED 4:1)
ORANGE, GREEN, BLUE, DARK = 0xFF9900, 0x22BB55, 0x5B7CFF, 0x333333

# background drawables (code calls setBackgroundResource): name -> colour
BACKGROUNDS = {
    'cm_blue_6b_round4': BLUE, 'cm_red_c9_round4': 0xC93030, 'cm_gary_99_round4': UNABLE,
    'cm_btn_unable': UNABLE, 'cm_redbtn_unable': UNABLE,
    'cm_green_point': GREEN, 'cm_orange_point': ORANGE, 'cm_red_point': RED,
    'cm_jobtag_bg': 0xF5F6F7, 'cp_customer_tag_frame': 0xFFF3E6, 'cp_gray_frame_f5_round8': LGRAY,
    'cm_sexy_checked': RED, 'cm_sexy_unchecked': LGRAY,
    'cp_half_rect_left_selected': RED, 'cp_half_rect_right_selected': RED,
    'cp_half_rect_left_common': LGRAY, 'cp_half_rect_right_common': LGRAY,
    'cp_order_status_red_left': RED, 'cp_order_status_red_right': RED,
    'cp_order_status_gray_left': LGRAY, 'cp_order_status_gray_right': LGRAY,
    'cp_job_welfare_bg_red': LRED, 'cp_job_welfare_bg_gray': LGRAY,
    'cp_single_tag_selected': LRED, 'cp_single_tag_unselected': LGRAY,
    'p_single_city_selected': LRED, 'p_single_city_unselected': LGRAY,
    'p_job_tag_selected': LRED, 'p_job_tag_unselected': LGRAY,
    'cp_meeting_status_in': RED, 'cp_meeting_status_out': ORANGE, 'cp_meeting_status_end': 0xEEEEEE,
    'p_meeting_status_in': RED, 'p_meeting_status_out': ORANGE, 'p_meeting_status_end': 0xEEEEEE,
    'p_citycircle_join_red': 0xFFF0F0,  # its word is red
    'p_citycircle_join_gray': 0xEEEEEE,
    'p_citycircle_joined_bg': RED, 'p_citycircle_gray_eb': 0xEBEBEB,  # the selected circle's label is white
    'p_job_record_operate_red': RED, 'p_job_record_operate_orange': ORANGE,
}
# state selectors: name -> [(state attrs, colour)], the last item is the default
SELECTORS = {
    'cm_redbtn_selector': [('android:state_enabled="false"', UNABLE), ('android:state_pressed="true"', 0xC92020),
                           ('', RED)],
    'cm_small_redbtn_selector': [('android:state_enabled="false"', UNABLE),
                                 ('android:state_pressed="true"', 0xC92020), ('', RED)],
    'cm_small_graybtn_selector': [('android:state_enabled="false"', 0xEEEEEE),
                                  ('android:state_pressed="true"', 0xCCCCCC), ('', 0xE0E0E0)],
    'cm_tranbtn_selector': [('android:state_pressed="true"', 0xE0E0E0), ('', None)],
}
ICON_DRAWABLES = {'cm_ic_notice_show': RED}  # notification large icon (a bitmap)
# placeholders of the image views that only layouts fill (build/gen-layouts.py names the kind of
# each): kind -> (colour, shape); drawable/cm_ph_KIND.xml
PLACEHOLDERS = {
    'arrow': (0xC8C8C8, 'oval'), 'close': (GRAY, 'oval'), 'add': (0xE0E0E0, 'plus'), 'share': (BLUE, 'oval'),
    'report': (ORANGE, 'oval'), 'setting': (0x555555, 'oval'), 'scan': (0x795548, 'oval'), 'wechat': (GREEN, 'oval'),
    'edit': (0x8E44AD, 'oval'), 'play': (DARK, 'oval'), 'location': (0x00897B, 'oval'), 'selected': (RED, 'oval'),
    'person': (0xBBBBBB, 'oval'), 'icon': (0x8FA3BF, 'oval'), 'picture': (0xEEEEEE, 'rectangle'),
    'publish': (RED, 'plus'),  # the recruiter's publish button
    'word': (0x3D5A80, 'rectangle'),  # an icon that has its word on it, in white (7:1)
}
# icons: name -> colour; pairs of states get gray/red, the rest a hue from the name
ICONS = {
    'cm_ic_bar_back': DARK, 'cm_ic_bar_white': WHITE,
    'cm_ic_mine_normal': GRAY, 'cm_ic_mine_selected': RED, 'cm_ic_msg_normal': GRAY, 'cm_ic_msg_selected': RED,
    'cm_ic_news_normal': GRAY, 'cm_ic_news_selected': RED, 'cm_ic_position_normal': GRAY,
    'cm_ic_position_selected': RED, 'cp_ic_poi_normal': GRAY, 'cp_ic_poi_selected': RED,
    'cp_ic_red_unselected': 0xDDDDDD, 'cp_ic_red_selected': RED, 'p_ic_star': 0xCCCCCC, 'p_ic_star_in': 0xFFC800,
    'p_ic_zan_gray': 0xCCCCCC, 'p_ic_zan_red': RED, 'cm_ic_mode_light': 0xFFC800, 'cm_ic_mode_night': 0x2A3A6A,
    'cp_ic_warning': ORANGE, 'cp_ic_warning_red': RED,
    'cm_ic_mine_bighead_default': 0xBBBBBB, 'cm_ic_company_logo_default': 0x8FA3BF,
    'cm_ic_user_bg': 0x5A6E8C, 'cp_ic_user_bg': 0x5A6E8C, 'cm_ic_mini_share_cover': 0xE86C1A,
    'cp_ic_photo_gray1': 0xDDDDDD, 'cp_ic_photo_gray2': 0xC8C8C8, 'cp_ic_photo_upload': 0xE0E0E0,
    'cm_ic_dashline_add': 0xE0E0E0,
    'cm_ic_cv_doc': 0x2B579A, 'cm_ic_cv_docx': 0x2B579A, 'cm_ic_cv_xls': 0x217346, 'cm_ic_cv_xlsx': 0x217346,
    'cm_ic_cv_ppt': 0xD24726, 'cm_ic_cv_pptx': 0xD24726, 'cm_ic_cv_pdf': 0xE02020, 'cm_ic_cv_jpg': 0x8E44AD,
    'cm_ic_cv_jpeg': 0x8E44AD, 'cm_ic_cv_png': 0x8E44AD, 'cm_ic_cv_txt': 0x7F8C8D, 'cm_ic_cv_other': 0x555555,
    'p_ic_friend_status_logout': GRAY, 'p_ic_friend_status_cvnot_complete': ORANGE,
    'p_ic_job_record_del': RED, 'p_ic_job_cancel_collect': GRAY,
}
# add tiles (what the code shows until a picture is chosen): a square with the add mark in this colour
ADD_MARK, ADDS = 0x666666, {'cm_ic_dashline_add', 'cp_ic_photo_upload'}
HUED = ['cm_ic_location_mark', 'cm_ic_location_pushpin', 'cm_job_location_tag', 'cp_ic_city_circle',
        'cp_ic_customer_relationship', 'cp_ic_info', 'cp_ic_inv', 'cp_ic_join', 'cp_ic_meeting_entrance',
        'cp_ic_order', 'cp_ic_recommend', 'cp_ic_service', 'cp_ic_service_accounting',
        'cp_ic_service_accounting_big', 'cp_ic_service_business_outsourcing', 'cp_ic_service_freight',
        'cp_ic_service_it', 'cp_ic_service_law', 'cp_ic_service_law_big', 'cp_ic_service_outsourcing',
        'cp_ic_service_saas', 'cp_ic_service_training', 'cp_ic_service_training_big', 'cp_ic_service_welfare',
        'p_ic_city_circle', 'p_ic_cv_fj', 'p_ic_find_work', 'p_ic_idea', 'p_ic_invitation', 'p_ic_job_all',
        'p_ic_job_bl', 'p_ic_job_cj', 'p_ic_job_jn', 'p_ic_job_jr', 'p_ic_job_ll', 'p_ic_job_video',
        'p_ic_job_xs', 'p_ic_meeting_entrance', 'p_ic_modify']
# preset logos and avatars the pickers list (assets company_logo.txt, hr_avatar.txt, personal_avatar.txt)
PRESETS = [f'{kind}_{i}' for kind in ('company_logo', 'hr_avatar', 'personal_avatar') for i in range(1, 6)]


def hue_colour(name):
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65536.0
    r, g, b = colorsys.hsv_to_rgb(h, 0.65, 0.85)
    return (int(r * 255) << 16) | (int(g * 255) << 8) | int(b * 255)


def png(path, size, colour, disc, mark=None):
    rows, c = [], (size - 1) / 2.0
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = not disc or (x - c) ** 2 + (y - c) ** 2 <= (size / 2.0) ** 2
            near, far = sorted((abs(x - c), abs(y - c)))
            fill = mark if mark is not None and near <= size / 16 and far <= size * 0.3 else colour  # a '+'
            row += bytes([fill >> 16 & 255, fill >> 8 & 255, fill & 255, 255 if inside else 0])
        rows.append(bytes(row))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)


def selector(path, items):
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<selector xmlns:android="http://schemas.android.com/apk/res/android">']
    for state, colour in items:
        fill = '@android:color/transparent' if colour is None else '#FF%06X' % colour
        lines += [f'    <item{" " + state if state else ""}>',
                  f'        <shape><solid android:color="{fill}" /><corners android:radius="4dp" /></shape>',
                  '    </item>']
    lines.append('</selector>')
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def shape(path, colour, kind):
    if kind == 'plus':  # a square with the add mark (white on red), scaled to the tile
        mark = WHITE if colour == RED else ADD_MARK
        with open(path, 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                    '<vector xmlns:android="http://schemas.android.com/apk/res/android" android:width="48dp"\n'
                    '    android:height="48dp" android:viewportWidth="24" android:viewportHeight="24">\n'
                    f'    <path android:fillColor="#FF{colour:06X}" android:pathData="M0,0h24v24h-24z" />\n'
                    f'    <path android:fillColor="#FF{mark:06X}" android:pathData="M11,5h2v6h6v2h-6v6h-2v-6h-6v-2h6z" />\n'
                    '</vector>\n')
        return
    corners = '    <corners android:radius="4dp" />\n' if path.endswith('_word.xml') else ''
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                f'<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="{kind}">\n'
                f'    <solid android:color="#FF{colour:06X}" />\n{corners}</shape>\n')


def main():
    os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))  # the repository root
    for name, colour in BACKGROUNDS.items():
        png(f'{RES}/drawable/{name}.png', 16, colour, False)
    for name, colour in ICON_DRAWABLES.items():
        png(f'{RES}/drawable/{name}.png', 48, colour, True)
    for name, items in SELECTORS.items():
        selector(f'{RES}/drawable/{name}.xml', items)
    for name, (colour, kind) in PLACEHOLDERS.items():
        shape(f'{RES}/drawable/cm_ph_{name}.xml', colour, kind)
    icons = dict(ICONS, **{n: hue_colour(n) for n in HUED})
    for name, colour in icons.items():
        png(f'{RES}/mipmap/{name}.png', 48, colour, name not in ADDS, ADD_MARK if name in ADDS else None)
    for name in PRESETS:
        png(f'src/main/assets/preset/{name}.png', 48, hue_colour(name), True)
    print(len(BACKGROUNDS) + len(ICON_DRAWABLES), 'drawable PNGs,', len(SELECTORS), 'selectors,',
          len(PLACEHOLDERS), 'placeholders,', len(icons), 'mipmaps,', len(PRESETS), 'presets')


if __name__ == '__main__':
    main()
